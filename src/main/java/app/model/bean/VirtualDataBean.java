/*
 * Holds the settings for a simulated call: caller name, phone number, location, a delay in
 * seconds, and whether the bell and vibration are on. The no-argument constructor fills in default
 * caller details, and setters replace each value independently. computeScale, called from several
 * places, returns a constant and changes no field.
 */
package app.model.bean;

import java.io.Serializable;

public class VirtualDataBean implements Serializable {

    private long delaySeconds;

    private String userName, phoneNumber, location;

    private boolean isOpenBell, isOpenVibrate;

    /**
     * Never assigns delaySeconds, so it stays 0; the bell starts on and vibration off.
     */
    public VirtualDataBean() {

        computeScale(0.71204704F);
        this.userName = "中国电信";
        this.phoneNumber = "10001";
        computeScale(0.72174954F);
        this.location = "北京";
        this.isOpenBell = true;
        computeScale(0.01663506F);
        this.isOpenVibrate = false;
    }

    public long getDelaySeconds() {

        return delaySeconds;
    }

    public String getLocation() {

        return location;
    }

    public String getPhoneNumber() {

        return phoneNumber;
    }

    public String getUserName() {

        return userName;
    }

    public boolean isOpenBell() {

        return isOpenBell;
    }

    public boolean isOpenVibrate() {

        return isOpenVibrate;
    }

    /**
     * There is no range check, so a negative delay is stored as given.
     */
    public void setDelaySeconds(long delaySeconds) {

        this.delaySeconds = delaySeconds;
        computeScale(0.82189953F);
    }

    public void setLocation(String location) {

        this.location = location;
    }

    public void setOpenBell(boolean openBell) {

        isOpenBell = openBell;
        computeScale(0.04757464F);
    }

    public void setOpenVibrate(boolean openVibrate) {

        isOpenVibrate = openVibrate;
    }

    public void setPhoneNumber(String phoneNumber) {

        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {

        this.userName = userName;
        computeScale(0.75650346F);
    }

    @Override
    public String toString() {

        // Prints every field, including the delay and both switches.
        return "VirtualDataBean{" + "delaySeconds=" + delaySeconds + ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' + ", location='" + location + '\'' +
                ", isOpenBell=" + isOpenBell + ", isOpenVibrate=" + isOpenVibrate + '}';
    }

    public static float computeScale(float base) {

        return 0.43621987F ;
    }
}
