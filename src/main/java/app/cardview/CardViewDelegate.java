package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

/**
 * Card implementation that draws the background and shadow with a ShadowDrawable stored in the
 * card delegate.
 */
public class CardViewDelegate
    implements CardViewImpl {

  public final RectF bounds = new RectF();

  @Override
  public ColorStateList getBackgroundColor(CardDelegate cardView) {
    return getCardViewDrawable(cardView).backgroundColor;
  }

  @Override
  public float getRadius(CardDelegate cardView) {
    return getCardViewDrawable(cardView).cornerRadius;
  }

  @Override
  public float getElevation(CardDelegate cardView) {
    return getCardViewDrawable(cardView).shadowSize;
  }

  @Override
  public float getMinWidth(CardDelegate cardView) {
    ShadowDrawable cardViewDrawable = getCardViewDrawable(cardView);
    float maxShadowSize = cardViewDrawable.maxShadowSize;
    // For example, with maxShadowSize 4, cornerRadius 8 and inset 1, the content is max(4, 2+9)*2
    // = 22 and the minimum width is (4+1)*2+22 = 32.
    float content = Math.max(maxShadowSize,
        maxShadowSize / 2.0F + (cardViewDrawable.cornerRadius + cardViewDrawable.inset)) * 2.0F;
    return (cardViewDrawable.maxShadowSize + cardViewDrawable.inset) * 2.0F + content;
  }

  @Override
  public float getMinHeight(CardDelegate cardView) {
    ShadowDrawable cardViewDrawable = getCardViewDrawable(cardView);
    float maxShadowSize = cardViewDrawable.maxShadowSize;
    // The vertical shadow counts 1.5 times maxShadowSize. With the same numbers, the content is
    // max(4, 3+9)*2 = 24 and the minimum height is (6+1)*2+24 = 38.
    float content = Math.max(maxShadowSize,
        maxShadowSize * 1.5F / 2.0F + (cardViewDrawable.cornerRadius + cardViewDrawable.inset)) * 2.0F;
    return (cardViewDrawable.maxShadowSize * 1.5F + cardViewDrawable.inset) * 2.0F + content;
  }

  @Override
  public void refreshBackground(CardDelegate cardView) {
    ShadowDrawable dr = getCardViewDrawable(cardView);
    dr.paddingForCorners = ((CardView$a) cardView).a();
    dr.invalidateSelf();
    updatePadding((CardView$a) cardView);
  }

  /**
   * Returns the {@link ShadowDrawable} of the {@link CardView}.
   *
   * @param cardView the CardView
   * @return the {@link ShadowDrawable}
   */
  public final ShadowDrawable getCardViewDrawable(CardDelegate cardView) {
    // Valid only after initialize has stored a ShadowDrawable in field a; otherwise the cast
    // fails.
    return (ShadowDrawable) ((CardView$a) cardView).a;
  }

  @Override
  public void setShadowSize(CardDelegate cardView, float shadowSize) {
    ShadowDrawable drawable = getCardViewDrawable(cardView);
    drawable.updateShadow(shadowSize, drawable.maxShadowSize);
  }

  @Override
  public void setMaxElevation(CardDelegate cardView, float maxElevation) {
    ShadowDrawable drawable = getCardViewDrawable(cardView);
    drawable.updateShadow(drawable.shadowSize, maxElevation);
    // The minimum size depends on maxShadowSize, so this setter refreshes padding and
    // setShadowSize does not.
    updatePadding(cardView);
  }

  @Override
  public float getMaxElevation(CardDelegate cardView) {
    return getCardViewDrawable(cardView).maxShadowSize;
  }

  @Override
  public void onPreventCornerOverlap(CardDelegate cardView) {
    // Nothing to update here.
  }

  @Override
  public void setBackgroundColor(CardDelegate cardView, ColorStateList color) {
    ShadowDrawable drawable = getCardViewDrawable(cardView);
    drawable.setColor(color);
    drawable.invalidateSelf();
  }

  @Override
  public void setRadius(CardDelegate cardView, float radius) {
    ShadowDrawable drawable = getCardViewDrawable(cardView);
    // A negative radius is rejected before anything changes.
    if (radius < 0.0F) {
      throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
    }
    // Rounds half up to whole pixels, so 3.5 becomes 4 and 3.4 becomes 3. An unchanged value skips
    // the redraw, but padding is still updated.
    float roundedRadius = (int) (radius + 0.5F);
    if (drawable.cornerRadius != roundedRadius) {
      drawable.cornerRadius = roundedRadius;
      drawable.dirty = true;
      drawable.invalidateSelf();
    }
    updatePadding(cardView);
  }

  @Override
  public void initialize(CardDelegate cardView, Context context, ColorStateList backgroundColor,
      float radius, float elevation, float maxElevation) {
    ShadowDrawable backgroundDrawable =
        new ShadowDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    CardView$a delegate = (CardView$a) cardView;
    backgroundDrawable.paddingForCorners = delegate.a();
    backgroundDrawable.invalidateSelf();
    // Stored before updatePadding, which reads the drawable back through getCardViewDrawable.
    delegate.a = backgroundDrawable;
    delegate.this$0.setBackgroundDrawable(backgroundDrawable);
    updatePadding(delegate);
  }

  /**
   * Updates the minimum size and the padding of the CardView from its shadow drawable.
   *
   * @param cardView the CardView
   */
  public void updatePadding(CardDelegate cardView) {
    Rect shadowPadding = new Rect();
    getCardViewDrawable(cardView).getPadding(shadowPadding);
    // Rounded up so the shadow is never clipped by a fractional size.
    int minWidth = (int) Math.ceil(getMinWidth(cardView));
    int minHeight = (int) Math.ceil(getMinHeight(cardView));
    CardView$a delegate = (CardView$a) cardView;
    CardView cardView1 = delegate.this$0;

    // Only raises the card's minimum width and never lowers it; the height check below does the
    // same.
    if (minWidth > cardView1.f_4) {
      CardView.d(cardView1, minWidth);
    }

    CardView cardView2 = delegate.this$0;
    if (minHeight > cardView2.g) {
      CardView.e(cardView2, minHeight);
    }

    int left = shadowPadding.left;
    int top = shadowPadding.top;
    int right = shadowPadding.right;
    int bottom = shadowPadding.bottom;
    ((CardView$a) cardView).b(left, top, right, bottom);
  }
}
