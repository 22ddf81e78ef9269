/*
 * Turns touch-drag points into a tapering blade trail drawn as one triangle strip. touchDragged
 * collects points in dianlist, and touchUp marks the next drag as a new stroke. Each render ages
 * the points and rebuilds guanglist with widths weighted by accumulated path length. It then
 * writes two vertices per point in normalized device coordinates and draws under identity
 * matrices.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;

//把拖动经过的点渲染为一根刀光

public class DaoMesh extends Mesh {

	private Matrix4 idt = new Matrix4();

	/**
	 * Maximum half-width in pixels. Guang.cpu scales it by weight/allgap, so the oldest point gets
	 * zero width and the tip gets the full width.
	 */
	private float w = 15; // 最粗为n,最细为0；
	private ArrayList<Guang> guanglist = new ArrayList<Guang>();
	private ArrayList<Guang> dianlist = new ArrayList<Guang>();
	/**
	 * The first drag event after a touch-up only clears the old stroke; that event's own point is
	 * dropped.
	 */
	private boolean isnewline = true;

	private int width = Gdx.graphics.getWidth();
	private int height = Gdx.graphics.getHeight();

	/**
	 * Static mesh of at most 200 vertices and 594 indices; each vertex is two position floats plus
	 * one packed colour float.
	 */
	public DaoMesh() {
		// 位置属性与打包颜色属性
		super(true, 200, 594, 
		        new VertexAttribute(Usage.Position, 2,
				"line_position"), new VertexAttribute(Usage.ColorPacked, 4,
				"a_color"));

	}

	private void exe() {
		// Ages every point except the newest. A point is removed on its 12th render (time runs
		// from 10 down to -1), and one point always stays; i-- keeps the index on the element that
		// shifted down.
		for (int i = 0; i < dianlist.size() - 1; i++) {//留一个点
			Guang g = dianlist.get(i);
			if(g!=null){
				if(g.next()){
					dianlist.remove(i--);
				}
			}
		}
		if (dianlist.size() > 0) {
			refreshVertices(listToArray(dianlist));
		}
	}

	private void refreshVertices(float[] p) {
		float[] vertices = new float[p.length * 6];
		float[] vers = p;

		guanglist.clear();

		for (int i = 0; i < vers.length >> 1; i++) {
			float x = vers[i * 2];
			float y = vers[i * 2 + 1];
			Guang guang;
			if (i == 0) {
				guang = new Guang(0, 0, x, y);//第一个点
			} else {
				Guang pref = guanglist.get(guanglist.size() - 1);
				double radians = getRadians(x, y, pref.x, pref.y);
				float a = getGap(x, y, pref.x, pref.y);
				guang = new Guang(radians, a, x, y);
			}
			guanglist.add(guang);
		}

		//加一个点
		Guang guang = guanglist.get(guanglist.size() - 1);
		// Adds a tip w pixels beyond the newest point, pointing away from the middle point and
		// shifted 10 pixels toward smaller y.
		Guang pref = guanglist.get(guanglist.size() >> 1);
		float a = (float) getRadians(pref.x, pref.y, guang.x, guang.y);
		float x = (float) (guang.x - w * Math.cos(a));
		float y = (float) (guang.y - 10 + w * Math.sin(a));
		Guang guang1 = new Guang(0, 0, x, y);
		guanglist.add(guang1);

		float allgap = 0;
		if (guanglist.size() > 1) {

			for (int i = 0; i < guanglist.size(); i++) {
				Guang g = guanglist.get(i);
				allgap += g.gap;
				g.weight = allgap;
			}
		}

		// Converts pixels to NDC: with width 800, bx is 1/400, so x values 0, 400 and 800 map to
		// -1, 0 and 1.
		float bx = 1.f / (width >> 1);
		float by = 1.f / (height >> 1);
		for (int i = 0; i < guanglist.size(); i++) {
			Guang now = guanglist.get(i);
			now.cpu(allgap);
			int id = i * 6;
			vertices[id] = now.x0 * bx - 1;
			vertices[id + 1] = now.y0 * by - 1;
			vertices[id + 2] = Color.toFloatBits(255, 255, 0, 255);
			vertices[id + 3] = now.x1 * bx - 1;
			vertices[id + 4] = now.y1 * by - 1;
			vertices[id + 5] = Color.toFloatBits(255, 0, 0, 255);
		}
		// The array holds 12 floats per input point, so 34 or more points (408 floats) skip the
		// update and the previous geometry stays drawn.
		if (vertices.length >= 400)
			return;
		super.setVertices(vertices);

		int n = p.length - 1;
		short[] sh = new short[n * 3];

		for (int i = 0; i < n; i++) {
			int index = i * 3;
			sh[index] = (short) i;
			sh[index + 1] = (short) (i + 1);
			sh[index + 2] = (short) (i + 2);
		}
		super.setIndices(sh);
	}

	private float[] listToArray(ArrayList<Guang> dianlist) {
		int len = dianlist.size();
		float[] ps = new float[len * 2];
		for (int i = 0; i < len; i++) {
			ps[i * 2] = dianlist.get(i).x;
			ps[i * 2 + 1] = dianlist.get(i).y;
		}
		return ps;
	}

	private void meshBegin() {
		GL10 gl10 = Gdx.gl10;

		gl10.glMatrixMode(GL10.GL_PROJECTION);
		gl10.glLoadMatrixf(idt.val, 0);

		gl10.glMatrixMode(GL10.GL_MODELVIEW);
		gl10.glLoadMatrixf(idt.val, 0);
	}

	private float getGap(float x0, float y0, float x1, float y1) {
		return (float) Math.pow(Math.pow(x0 - x1, 2) + Math.pow(y0 - y1, 2),
				0.5f);
	}

	private double getRadians(float x0, float y0, float x1, float y1) {
		double lx = x0 - x1;
		double ly = y1 - y0;
		double radians = Math.atan2(ly, lx);
		return radians;
	}

	private class Guang {
		private float x0, x1;
		private float y0, y1;
		private float x, y;
		private double radians;//用弧度
		private double gap;
		private double weight;
		private int time = 10;

		public Guang(double radians, float gap, float x, float y) {
			this.radians = radians;
			this.gap = gap;
			this.x = x;
			this.y = y;
		}
		
		/**
		 * Offsets both edges perpendicular to the step from the previous point, scaled by
		 * weight/allgap and truncated to int. For example, w 15, radians 0 and a ratio of 0.5 give
		 * pyx 0 and pyy 7. If all points coincide, allgap is 0, the ratio is NaN and the int cast
		 * yields 0.
		 */
		private void cpu(float allgap) {
			float pyx = (int) (w * Math.sin(radians) * (weight / allgap));
			float pyy = (int) (w * Math.cos(radians) * (weight / allgap));
			x0 = x + pyx;
			y0 = y + pyy;
			x1 = x - pyx;
			y1 = y - pyy;
		}

		private boolean next() {
			return time-- < 0;
		}
	}

	public void touchDragged(float x, float y) {
		if (isnewline) {
			dianlist.clear();
			isnewline = false;
		} else {
			Guang guang = new Guang(0, 0, x, y);
			dianlist.add(guang);
		}
		System.out.println("aaaaaa"+guanglist.size()+"    "+dianlist.size());
	}

	public void touchUp() {
		isnewline = true;
		System.out.println("bbbbbb");
	}

	public void render() {
		exe();
		meshBegin();
		super.render(GL10.GL_TRIANGLE_STRIP);
	}

}
