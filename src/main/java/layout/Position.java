/*
 * Holds a left/top pair taken from locX and locY; absX and absY are ignored.
 */
package layout;

public class Position {
    private int left;
    private int top;

    public Position(int absX, int absY, int locX, int locY) {
        left = locX;
        top = locY;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }
}
