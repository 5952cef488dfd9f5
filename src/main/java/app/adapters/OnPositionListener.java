/*
 * Callback with one method that receives a single int position.
 */
package app.adapters;

public interface OnPositionListener {
    public void onPosition(int i);
}
