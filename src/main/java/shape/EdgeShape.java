package shape;

/**
 * Base of edge shapes; size is how far the shape reaches into the edge.
 */
public class EdgeShape {
    public float size;

    public EdgeShape(float size) {
        this.size = size;
    }
}
