/*
 * Collects the views of a camera capture screen under a ConstraintLayout root: a PreviewView, an
 * overlay View and four ImageButtons. bind is the entry point. Given an already inflated root, it
 * looks up each child by id and passes them to the constructor in order, and getRoot later returns
 * that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.galrelor.R;

public final class CameraScanBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;
    public final ImageButton flashButton;
    public final ImageButton switchCameraButton;
    public final ImageButton captureButton;
    public final PreviewView previewView;
    public final View overlay;

    public CameraScanBinding(ConstraintLayout rootLayout, ImageButton backButton, ImageButton flashButton, ImageButton switchCameraButton, ImageButton captureButton, PreviewView previewView, View overlay) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.captureButton = captureButton;
        this.previewView = previewView;
        this.overlay = overlay;
    }

    /** Finds the views of layout/camera_scan in the order the constructor takes them. */
    public static CameraScanBinding bind(View root) {
        // requireViewById throws IllegalArgumentException when an id is absent, so a layout that
        // lacks any of the six ids fails here instead of leaving a null field. Each result's type
        // is inferred from its constructor parameter, so a child of another class, or a root that
        // is not a ConstraintLayout, fails with ClassCastException.
        return new CameraScanBinding((ConstraintLayout) root, root.requireViewById(R.id.backButton), root.requireViewById(R.id.flashButton),
                root.requireViewById(R.id.switchCameraButton), root.requireViewById(R.id.captureButton), root.requireViewById(R.id.previewView),
                root.requireViewById(R.id.overlay));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
