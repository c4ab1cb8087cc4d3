package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.pars.fapp.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * A configuration class for elevation overlays.
 */
public class ElevationOverlayConfig {

  /** Whether or not the elevation overlay is enabled. The default is false. */
  public final boolean overlayEnabled;

  /** The color to use for the overlay. The default is transparent. */
  public final int overlayColor;

  /** The color of the surface that this overlay will get drawn on. The default is transparent. */
  public final int surfaceColor;

  /** The logical display density. */
  public final float displayDensity;

  /** Creates an {@link ElevationOverlayConfig} from a context. */
  public ElevationOverlayConfig(Context context) {
    // Each attribute falls back to the given default when the theme does not set it, so an
    // unstyled theme gets a disabled, transparent overlay.
    overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    // Pixels per dp, for example 2.0 where 1dp is 2px.
    displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
