/*
 * Robolectric tests that start GunFace3DActivity, check the lit scene it builds, and send
 * MotionEvents to see how drags and pinches move its camera. JUnit makes a new instance per test,
 * so each test starts from a fresh activity and camera.
 */
package com.telbedex.telbedex3d;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import min3d.vos.Number3d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GunFace3DActivityTest {
	/**
	 * setup() drives the activity to the resumed state, so initScene has already filled the scene
	 * by the time a test runs.
	 */
	private final GunFace3DActivity activity = Robolectric.buildActivity(GunFace3DActivity.class).setup().get();
	/**
	 * Holds the live camera position, so it reflects every move a touch makes.
	 */
	private final Number3d camera = activity.scene.camera().position;

	@Test
	public void opensTheLitModel() {
		assertEquals(1, activity.scene.lights().size());
		assertPosition(activity.scene.lights().get(0).position, 0, -2, 2);
		var model = activity.scene.children.get(0);
		assertEquals(4, model.vertices.size());
		assertEquals(4, model.faces.size());
		assertPosition(model.scale(), 1, 1, 1);
		assertTrue(activity.scene.lightingEnabled);
	}

	@Test
	public void dragMovesTheCamera() {
		touch(ACTION_DOWN, 240, 235);
		assertPosition(camera, -4, 0, 4);
		touch(ACTION_MOVE, 100, 155);
		assertPosition(camera, 2.4f, -3.2f, 4);
	}

	// Each factor is the span over 8040 px, where the scale starts.
	@Test
	public void pinchZoomsWithinOneToTwenty() {
		touch(ACTION_POINTER_2_DOWN, 60, 235, 8060, 235);
		touch(ACTION_MOVE, 60, 235, 8100, 235);
		touch(ACTION_MOVE, 60, 235, 16140, 235);
		assertPosition(camera, 2, 0, 2);
		touch(ACTION_MOVE, 60, 235, 804060, 235);
		assertPosition(camera, 1, 0, 1);
		// A 200 px span is far below the starting span, and the camera ends at 20, the far end of
		// the range in the test name.
		touch(ACTION_MOVE, 60, 235, 260, 235);
		assertPosition(camera, 20, 0, 20);
	}

	private void touch(int action, float... xy) {
		PointerCoords[] coords = new PointerCoords[xy.length / 2];
		for (int i = 0; i < coords.length; i++) {
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Only the first pointerCount ids of {0, 1} are read, so single-pointer events carry id 0.
		activity.dispatchTouchEvent(obtain(0, 0, action, coords.length, new int[] { 0, 1 }, coords, 0, 1, 1, 0, 0, 0, 0));
	}

	private static void assertPosition(Number3d p, float... xyz) {
		assertArrayEquals(xyz, new float[] { p.x, p.y, p.z }, 1e-4f);
	}
}
