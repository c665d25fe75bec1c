/*
 * Holds a user's account state: cash balance, coin count, identifiers, a token and time values
 * stored as strings or a long. Each field has a plain getter and setter. Most setters also call
 * notifyChanged, whose body is empty, so setting a field changes nothing else. setUid is the only
 * setter without that call.
 */
package app.checkin.model;

public class UserAccount {

    /**
     * cash is a double, so balances carry floating-point rounding; coin is a separate integer
     * count.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    /**
     * today is a long, while ts and systime are stored as strings with no parsing done here.
     */
    private long today;
    private String token;
    private String ts;
    private String uid;
    private String systime;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        notifyChanged(0.798579F, true, 0.1143351378071451);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyChanged(0.14492106F, true, 0.6466503466208908);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        notifyChanged(0.14585596F, true, 0.35058942669993076);
    }

    public void setSc(String sc) {
        this.sc = sc;
        notifyChanged(0.89914894F, true, 0.6744519521726474);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        notifyChanged(0.44853425F, true, 0.3705398385082559);
    }

    public void setToday(long today) {
        this.today = today;
        notifyChanged(0.36879808F, true, 0.6126758259378678);
    }

    public void setToken(String token) {
        this.token = token;
        notifyChanged(0.59659016F, false, 0.1903903189771975);
    }

    public void setTs(String ts) {
        this.ts = ts;
        notifyChanged(0.8206742F, true, 0.17135133789800805);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Empty body: calling it has no effect, whatever the arguments.
     */
    public static void notifyChanged(float hash, boolean isSuccess, double ratio) {
    }
}
