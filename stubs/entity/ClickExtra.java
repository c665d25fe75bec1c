// Stand-in for the vivo ad SDK's click report extra (not in the first commit) that
// splash.AbstractSplashAd fills: the ad's callback id and the shake's acceleration and angle.
package entity;

public class ClickExtra {
    private final String callbackId;
    private double acceleration;
    private double angle;

    public ClickExtra(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setAcceleration(double acceleration) {
        this.acceleration = acceleration;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }
}
