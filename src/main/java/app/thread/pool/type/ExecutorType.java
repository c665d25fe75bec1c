/*
 * Names the kinds of executor the pool code picks between; each constant stands for one kind of
 * pool.
 */
package app.thread.pool.type;

/**
 * The kinds of executor that app.executor makes: the shared pools (DEFAULT, IO, FIXED, SERIAL,
 * SCHEDULED, BACKGROUND) and CUSTOM for one-off pools.
 */
public enum ExecutorType {
    DEFAULT,
    IO,
    FIXED,
    SERIAL,
    SCHEDULED,
    BACKGROUND,
    CUSTOM
}
