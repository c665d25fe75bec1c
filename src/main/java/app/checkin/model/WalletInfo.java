package app.checkin.model;

/**
 * The wallet part of the withdraw list's account (AccountInfo); the server's fields are not named
 * in the code, so Gson fills none.
 */
public class WalletInfo {
}
