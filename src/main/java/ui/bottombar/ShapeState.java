/*
 * Mutable holder of fab and cradle cutout measurements on an EdgeShape created with 0; only
 * subclasses and this package can construct it.
 */
package ui.bottombar;

import shape.EdgeShape;

public class ShapeState extends EdgeShape implements Cloneable {
    public float fabCornerRadius;
    public float cradleDepth;
    public float cutoutWidth;
    public float cutoutHeight;
    public float fabMargin;

    protected ShapeState() {
        super(0);
    }
}
