// Stand-in for smarteist AutoImageSlider's SliderAnimations (only the members this app calls).
package sliders;

/** Page-change animations of the slider. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
