package com.lorrelix.checklist.core.net.model.tasks;

/**
 * The template a new manual task starts from; the create-task events carry it as it is.
 */
public class TaskTemplate {
}
