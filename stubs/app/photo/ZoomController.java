// Stand-in for PhotoView's PhotoViewAttacher (only the members this app calls).
package app.photo;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Zooms an image view through its image matrix, between a minimum and a maximum scale. */
public class ZoomController {
    private final ImageView imageView;
    public final Matrix scaleMatrix = new Matrix();
    public float minScale = 1.0f;
    public float maxScale = 3.0f;

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Shows the image through the current matrix. */
    public void applyMatrix() {
        imageView.setImageMatrix(scaleMatrix);
    }
}
