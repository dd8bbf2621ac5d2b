/*
 * Zooms and pans the image with one Matrix that this view keeps, since MATRIX scale type makes
 * that matrix control drawing. fitImage resets it to a centred fit when a drawable arrives or the
 * size changes. Pinches in onScale and one-finger drags in onTouchEvent then change it. Both paths
 * end in keepInBounds, which corrects the translation and hands the matrix to setImageMatrix. The
 * zoom field mirrors the scale relative to the fit, so clamping does not need to read the matrix.
 */
package com.fenreren;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** ImageView whose image can be pinch-zoomed and dragged, through its image matrix. */
public class TouchImageView extends ImageView {

	/**
	 * This is the upper limit for zoom: four times the fitted size. The lower limit, 1, is written
	 * inline in onScale.
	 */
	private static final float MAX_ZOOM = 4f;

	private final Matrix matrix = new Matrix();
	private final PointF last = new PointF();
	private ScaleGestureDetector scaleDetector;
	// Zoom relative to the fitted image: 1 shows the whole image.
	private float zoom = 1f;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		// Without MATRIX scale type, ImageView would ignore the matrix passed to setImageMatrix.
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// For example, with zoom 3.5 and factor 1.5 the product 5.25 is clamped to 4. The
				// factor becomes 4 / 3.5 ≈ 1.14, so postScale applies only the allowed step and
				// the matrix stays in step with zoom.
				float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
				factor = newZoom / zoom;
				zoom = newZoom;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInBounds();
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// If the view has not been measured yet, fitImage returns without doing anything, and the
		// fit happens later in onSizeChanged.
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so isInProgress is already current when the move
		// case below checks it.
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				last.set(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				// A pinch, or any extra finger, suppresses dragging, so the two gestures never
				// both move the matrix in one event.
				if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
					matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
					keepInBounds();
				}
				// last is updated even when no translation happened, so a drag that resumes after
				// a pinch starts from the current finger and does not jump.
				last.set(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Carry on dragging from the finger that stays down.
				int remaining = event.getActionIndex() == 0 ? 1 : 0;
				last.set(event.getX(remaining), event.getY(remaining));
				break;
			case MotionEvent.ACTION_UP:
				// Every final finger-up is reported as a click, including the end of a drag or a
				// pinch.
				performClick();
				break;
			default:
				break;
		}
		// Returning true claims the whole gesture, so this view keeps receiving the move and up
		// events.
		return true;
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	// Scales the image to fit the view, centred, and resets the zoom.
	private void fitImage() {
		Drawable drawable = getDrawable();
		// The check on matrix covers calls from the ImageView constructor, which run before this
		// class's field initialisers. A drawable without intrinsic size cannot be fitted.
		if (drawable == null || matrix == null || getWidth() == 0 || getHeight() == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		RectF dst = new RectF(0, 0, getWidth(), getHeight());
		// CENTER keeps the aspect ratio and shows the whole image, which is what zoom 1 means.
		matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		zoom = 1f;
		setImageMatrix(matrix);
	}

	// Keeps a zoomed image covering the view, and centres an axis smaller than the view.
	private void keepInBounds() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(rect);
		float dx = 0;
		float dy = 0;
		// Take a view 1000 wide and an image mapped 600 wide with left 100: dx = 200 − 100 = 100,
		// which centres it. When the image is wider and left is 50, dx = −50, which pins its left
		// edge to the view.
		if (rect.width() <= getWidth()) {
			dx = (getWidth() - rect.width()) / 2f - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < getWidth()) {
			dx = getWidth() - rect.right;
		}
		if (rect.height() <= getHeight()) {
			dy = (getHeight() - rect.height()) / 2f - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < getHeight()) {
			dy = getHeight() - rect.bottom;
		}
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
	}
}
