package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references for the camera screen: preview, overlay and four image buttons.
 */
public final class CameraScanBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;
    public final ImageButton flashButton;
    public final ImageButton switchCameraButton;
    public final ImageButton captureButton;
    public final PreviewView previewView;
    public final View overlay;

    /**
     * All four buttons are ImageButton and are taken in the order back, flash, switch camera,
     * capture. A misordered call site compiles but wires the wrong control.
     */
    public CameraScanBinding(ConstraintLayout rootLayout, ImageButton backButton, ImageButton flashButton, ImageButton switchCameraButton, ImageButton captureButton, PreviewView previewView, View overlay) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.captureButton = captureButton;
        this.previewView = previewView;
        this.overlay = overlay;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
