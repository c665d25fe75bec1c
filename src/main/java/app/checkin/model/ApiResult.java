/*
 * Holder that a JSON parser fills directly through its public fields.
 */
package app.checkin.model;

/**
 * A server answer as JSON: status (0 is success), model (the payload) and ext (the user's coin and
 * cash state).
 */
public class ApiResult<T> {
    public int status;
    public T model;
    public UserAccount ext;
}
