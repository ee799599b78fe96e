/*
 * Shows an OBJ model loaded from raw resources in a min3d scene with one light, and moves the
 * camera as the user touches. Each touch event first goes to the scale detector, whose onScale
 * divides cameraDistance by the pinch factor and clamps it to 1–20. The first pointer's position
 * is then passed to getCameraLocation, which returns the position the camera is set to.
 * getCameraLocation needs the display size, so onCreate and initScene fill it in while it is still
 * zero.
 */
package com.telbedex.telbedex3d;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;

import min3d.core.Object3dContainer;
import min3d.core.RendererActivity;
import min3d.parser.IParser;
import min3d.parser.Parser;
import min3d.vos.Light;

public class GunFace3DActivity extends RendererActivity {
	class Location {
		public float x;
		public float y;
		public float z;
	}

	private static final int MODE_NONE = 0x00;
	private static final int MODE_DRAG = 0x01;
	private static final int MODE_ZOOM = 0x02;
	int displayWidth = 0;
	int displayHeight = 0;
	ScaleGestureDetector scaleGesture;
	/**
	 * Starting zoom distance; onScale keeps it between 1 and 20.
	 */
	float cameraDistance = 4.0f;
	int mode = MODE_NONE;

	private Object3dContainer objModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		if (this.displayWidth == 0) {
			this.setDisplaySize();
		}

		this.scaleGesture = new ScaleGestureDetector(this, this.scaleGestureListener);
    }



	@Override
	public void initScene() {
		if (this.displayWidth == 0) {
			this.setDisplaySize();
		}

		Light l = new Light();
		l.position.setX(0);
		l.position.setY(-2);
		l.position.setZ(2);
		scene.lights().add(l);

		
		IParser parser = Parser.createParser(Parser.Type.OBJ,
				this.getResources(), "com.telbedex.telbedex3d.gunface:raw/gunface_obj", true);
		parser.parse();
		objModel = parser.getParsedObject();

		objModel.scale().z = 1f;
		objModel.scale().y = 1;
		objModel.scale().x = 1;

		scene.addChild(objModel);
		scene.lightingEnabled(true);

		getCameraLocation(this.displayWidth/2, this.displayHeight/2, this.cameraDistance);
	}

	@Override
	public void updateScene() {

	}

	private ScaleGestureDetector.SimpleOnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.
			SimpleOnScaleGestureListener() {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			super.onScaleEnd(detector);
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Spreading the fingers gives a factor above 1 and brings the camera closer, e.g. 4 /
			// 1.25 = 3.2.
			cameraDistance /= detector.getScaleFactor();
			if (cameraDistance >= 20.0f) {
				cameraDistance = 20.0f;
			}
			if (cameraDistance <= 1.0f) {
				cameraDistance = 1.0f;
			}
			return super.onScale(detector);
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float nx = event.getX(0);
		float ny = event.getY(0);

		// The detector runs first so the distance it updates is used for this same event's camera
		// position.
		scaleGesture.onTouchEvent(event);

		Location l = getCameraLocation(nx, ny, this.cameraDistance);
		this.scene.camera().position.setAll(l.x, l.y, l.z);

		return false;
	}

	public void setDisplaySize() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point point = new Point();

		display.getSize(point);
		this.displayWidth = point.x;
		this.displayHeight = point.y;
	}

	// Camera position at the given distance, in the direction from the screen centre to the touch point.
	public Location getCameraLocation(float cx, float cy, float cameraDistance) {
		// Negating x puts the camera on the opposite side horizontally, e.g. width 1080, height
		// 1920, touch (780, 960), distance 4: x = -300, y = 0, norm 300, camera at (-4, 0, 4).
		float x = (cx - this.displayWidth/2) * -1.0f;
		float y = cy - this.displayHeight /2;
		float vector_norm = (float) Math.sqrt(x * x + y * y);
		// A touch exactly at the centre gives a zero norm; using 1 avoids dividing by zero and
		// leaves the camera on the z axis at (0, 0, cameraDistance).
		if (vector_norm == 0) {
			vector_norm = 1;
		}
		Location l = new Location();
		
		l.x = x * cameraDistance / vector_norm;
		l.y = y * cameraDistance / vector_norm;
		// Off the centre the x-y offset has length cameraDistance and z equals it too, so the camera is
		// about 1.41 times cameraDistance from the origin.
		l.z = cameraDistance;

		return l;
	}
}
