/*
 * Plain holder for the four edges of a rectangle, set in the constructor and readable through
 * getters or the public fields.
 */
package app.view.geometry;

public class Bounds
{
    public int bottom;
    public int left;
    public int right;
    public int top;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the field declaration
     * order.
     */
    public Bounds( int left, int top, int right, int bottom )
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getBottom()
    {
        return this.bottom;
    }

    public int getLeft()
    {
        return this.left;
    }

    public int getRight()
    {
        return this.right;
    }

    public int getTop()
    {
        return this.top;
    }
}
