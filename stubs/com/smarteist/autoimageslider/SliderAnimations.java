// Stand-in for smarteist AutoImageSlider's SliderAnimations (only the members this app calls).
package com.smarteist.autoimageslider;

/** Page-change animations of the slider. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
