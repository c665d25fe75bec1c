/*
 * Integer error codes for the download classes, mostly in the 600, 700 and 800 ranges, plus 0, 28,
 * 10000 and 10001. RetryPolicy refuses retries for 601, 602, 612, 803 and everything from 700 to
 * 799. WorkerConfig treats 606 as a proxy-style error and reacts to the whole 801 to 823 span.
 */
package app.download2;

public class ErrorCodes {
    public static final int ERROR_0 = 0;
    public static final int ERROR_700 = 700;
    public static final int ERROR_703 = 703;
    public static final int ERROR_806 = 806;
    public static final int ERROR_807 = 807;
    /**
     * RetryPolicy returns NO_RETRY for this code.
     */
    public static final int ERROR_612 = 612;
    public static final int ERROR_604 = 604;
    public static final int ERROR_609 = 609;
    public static final int ERROR_702 = 702;
    public static final int ERROR_704 = 704;
    public static final int ERROR_816 = 816;
    public static final int ERROR_802 = 802;
    public static final int ERROR_810 = 810;
    public static final int ERROR_608 = 608;
    public static final int ERROR_601 = 601;
    public static final int ERROR_602 = 602;
    public static final int ERROR_701 = 701;
    public static final int ERROR_805 = 805;
    public static final int ERROR_10001 = 10001;
    public static final int ERROR_820 = 820;
    public static final int ERROR_821 = 821;
    /**
     * 823 has two names with one value, so a test against either matches the same code;
     * WorkerConfig uses the B name as its upper bound.
     */
    public static final int ERROR_823_A = 823;
    public static final int ERROR_823_B = 823;
    public static final int ERROR_705 = 705;
    /**
     * WorkerConfig counts this code, together with client error statuses, as a proxy-style error.
     */
    public static final int ERROR_606 = 606;
    public static final int ERROR_28 = 28;
    public static final int ERROR_603 = 603;
    public static final int ERROR_813 = 813;
    /**
     * 801 also has two names; WorkerConfig uses the A name as the lower bound of its 801 to 823
     * range.
     */
    public static final int ERROR_801_A = 801;
    public static final int ERROR_801_B = 801;
    public static final int ERROR_803 = 803;
    public static final int ERROR_804 = 804;
    public static final int ERROR_707 = 707;
    public static final int ERROR_708 = 708;
    public static final int ERROR_809 = 809;
    /**
     * Both names carry 10000, so code cannot tell them apart by value.
     */
    public static final int ERROR_10000_A = 10000;
    public static final int ERROR_10000_B = 10000;
    public static final int ERROR_817 = 817;
    public static final int ERROR_818 = 818;
    public static final int ERROR_819 = 819;
    public static final int ERROR_605 = 605;
    public static final int ERROR_610 = 610;
    public static final int ERROR_611 = 611;
    public static final int ERROR_814 = 814;
    public static final int ERROR_808 = 808;
    public static final int ERROR_811 = 811;
    public static final int ERROR_812 = 812;
    public static final int ERROR_822 = 822;
    public static final int ERROR_607 = 607;
    public static final int ERROR_706 = 706;
    public static final int ERROR_815 = 815;
    /**
     * Upper bound of the 700 to 799 range that RetryPolicy refuses to retry.
     */
    public static final int ERROR_799 = 799;
}
