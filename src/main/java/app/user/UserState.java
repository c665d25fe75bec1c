/*
 * Holds the user's level, balance and member flag as mutable public fields.
 */
package app.user;

/**
 * The user's level, balance and member flag, as UserInfoManager publishes them.
 */
public class UserState {
    public int level;
    public double balance;
    public boolean member;
}
