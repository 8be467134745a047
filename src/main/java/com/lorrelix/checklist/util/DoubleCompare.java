package com.lorrelix.checklist.util;

public class DoubleCompare {
    /*
        Value between difference of two doubles is considered equal
    */
    public static double DELTA = 1e-3;
    
    public static boolean dc(double op1, double op2) {
        // Strict bound, so 1.0 and 1.0009 are equal but 1.0 and 1.002 are not.
        return Math.abs(op1 - op2) < DELTA;
    }
    
    public static boolean isWeightedNegative(double op) {
        // Inclusive at both ends.
        return op >= 0 && op <= 3;
    }
}
