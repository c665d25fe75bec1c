/*
 * Lists the lifecycle states of a download task and checks moves between them against a fixed
 * table keyed by the target state. Callers can ask canTransition before changing state; a refused
 * move is logged and reported as false.
 */
package com.uc.browser.download.downloader.impl;

import java.util.HashMap;

import app.util.Logger;

/**
 * @Package com.uc.browser.download.downloader.impl
 */
public enum TaskState {
    PENDING,
    STARTED,
    RECEIVING,
    SUCCESS,
    RETRYING,
    FAILED,
    TO_PAUSE,
    PAUSE;

    // target state -> states it may be entered from; an empty array allows any source
    public static final HashMap<TaskState, TaskState[]> transitions = new HashMap<>();

    static {
        // PENDING maps to an empty array, so canTransition lets a task enter PENDING from any
        // state, including SUCCESS or FAILED.
        transitions.put(PENDING, new TaskState[]{});
        transitions.put(STARTED, new TaskState[]{PENDING});
        transitions.put(RECEIVING, new TaskState[]{STARTED, RETRYING});
        transitions.put(SUCCESS, new TaskState[]{RECEIVING});
        transitions.put(RETRYING, new TaskState[]{STARTED, RECEIVING, RETRYING});
        transitions.put(FAILED, new TaskState[]{PENDING, STARTED, RECEIVING, RETRYING});
        transitions.put(TO_PAUSE, new TaskState[]{PENDING, STARTED, RECEIVING, RETRYING});
        transitions.put(PAUSE, new TaskState[]{TO_PAUSE, PENDING, STARTED, RECEIVING, RETRYING});
    }

    public static boolean canTransition(TaskState from, TaskState to) {
        TaskState[] validTransitions = transitions.get(to);
        // The static block puts every constant in the table, so get never returns null here for a
        // non-null target.
        if (validTransitions.length == 0) {
            return true;
        }
        // Example: RETRYING to RECEIVING finds RETRYING in the array and passes, while SUCCESS to
        // RECEIVING does not and falls through to the warning.
        for (TaskState state : validTransitions) {
            if (state == from) {
                return true;
            }
        }

        Logger.warn("can not transfer state from:" + from + " to:" + to);
        return false;
    }

    /**
     * isInProgress and isRunning accept exactly the same three states.
     */
    public static boolean isInProgress(TaskState state) {
        return state == STARTED || state == RECEIVING || state == RETRYING;
    }

    public static boolean isRunning(TaskState state) {
        return state == STARTED || state == RECEIVING || state == RETRYING;
    }
}
