/*
 * Immutable set of seven layout dimensions (four margins, gutter, corner radius, elevation) filled
 * through the nested Builder. Chained setters fill the builder, build() copies the values into a
 * new DisplayConfig, and the getters only read them. A value never set stays 0.
 */
package app.databinding;

public class DisplayConfig {
	private final int topMargin;
	private final int bottomMargin;
	private final int leftMargin;
	private final int rightMargin;
	private final int gutter;
	private final int cornerRadius;
	private final int elevation;

	/**
	 * Copies every field once, so setter calls made on the same builder afterwards do not change a
	 * config already built.
	 */
	public DisplayConfig(Builder builder) {
		topMargin = builder.topMargin;
		bottomMargin = builder.bottomMargin;
		leftMargin = builder.leftMargin;
		rightMargin = builder.rightMargin;
		gutter = builder.gutter;
		cornerRadius = builder.cornerRadius;
		elevation = builder.elevation;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public int getBottomMargin() {
		return bottomMargin;
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	public int getGutter() {
		return gutter;
	}

	public int getCornerRadius() {
		return cornerRadius;
	}

	public int getElevation() {
		return elevation;
	}

	/**
	 * Each setter returns this builder so calls chain. One builder can produce several configs,
	 * each holding the values present when build() ran.
	 */
	public static class Builder {
		private int topMargin;
		private int bottomMargin;
		private int leftMargin;
		private int rightMargin;
		private int gutter;
		private int cornerRadius;
		private int elevation;

		public Builder setTopMargin(int topMargin) {
			this.topMargin = topMargin;
			return this;
		}

		public Builder setBottomMargin(int bottomMargin) {
			this.bottomMargin = bottomMargin;
			return this;
		}

		public Builder setLeftMargin(int leftMargin) {
			this.leftMargin = leftMargin;
			return this;
		}

		public Builder setRightMargin(int rightMargin) {
			this.rightMargin = rightMargin;
			return this;
		}

		public Builder setGutter(int gutter) {
			this.gutter = gutter;
			return this;
		}

		public Builder setCornerRadius(int cornerRadius) {
			this.cornerRadius = cornerRadius;
			return this;
		}

		public Builder setElevation(int elevation) {
			this.elevation = elevation;
			return this;
		}

		/**
		 * Passes the builder itself, so the constructor reads the builder's private fields
		 * directly.
		 */
		public DisplayConfig build() {
			return new DisplayConfig(this);
		}
	}
}
