package me.brabebex.sesame.localizedstring;

public final class R {
    private R() {
    }
}
