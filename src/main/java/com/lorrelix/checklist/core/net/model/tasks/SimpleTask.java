package com.lorrelix.checklist.core.net.model.tasks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The short form of a child task that an executable task names; no field of it is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleTask {
}
