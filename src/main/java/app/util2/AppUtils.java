/*
 * Gathers unrelated helpers in one class: a reader for a length-prefixed table of long pairs, a
 * converter from CMAC key parameters to a serialized key record, a ByteBuffer-to-file writer,
 * depth-limited copying of org.json trees, and a lookup of a browser package that offers a Custom
 * Tabs service. It also holds many static int arrays of Android attribute ids and several shared
 * instances of itself. The static helpers work independently of each other. The only mutable
 * shared state is the cached Custom Tabs package name, which findCustomTabsPackage writes and
 * reads back on later calls. Each interface method casts its Object argument to one concrete type,
 * so callers must pass that type.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.h1;
import com.google.android.gms.internal.ads.p2_2;

import config.ConfigFlags;

import encoding.Encoder;
import encoding.Options;

import flags.FlagRegistry;
import flags.ValueSupplier;

import handlers.ValueHandler;

import internal.AsyncCallback;
import internal.ByteReader;
import internal.ByteSequence;
import internal.CmacParameters;
import internal.CmacSerialization;
import internal.CmacVariant;
import internal.Destroyable;
import internal.IndexedAction;
import internal.IndexedHandler;
import internal.IndexedTask;
import internal.KeyDataBuilder;
import internal.KeySerialization;
import internal.KeySerializer;
import internal.OmidLogConfig;
import internal.OutputPrefixType;
import internal.ResourceConsumer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import results.ResultCallback;

import reward.RewardListener;

/**
 * Implements eight callback and encoder interfaces at once, so one instance such as INSTANCE can
 * be handed wherever any of them is expected. Every field is static and there are no instance
 * fields, so all instances behave the same.
 */
public class AppUtils implements Encoder,
    AsyncCallback,
    ValueHandler,
    ResultCallback,
    ValueSupplier,
    ResourceConsumer,
    RewardListener,
    KeySerializer {
    /**
     * Each array lists attribute ids in a fixed order. When such an array is passed to
     * obtainStyledAttributes, the returned TypedArray is indexed by position in the array.
     * Inserting, removing or reordering an entry therefore shifts the index of every later
     * attribute for all readers.
     */
    public static final int[] colorAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.applovin.sdk.R.attr.alpha, com.yandex.mobile.ads.R.attr.lStar};
    public static final int[] fontProviderAttrs = {com.applovin.sdk.R.attr.fontProviderAuthority, com.applovin.sdk.R.attr.fontProviderCerts, com.applovin.sdk.R.attr.fontProviderFetchStrategy, com.applovin.sdk.R.attr.fontProviderFetchTimeout, com.applovin.sdk.R.attr.fontProviderPackage, com.applovin.sdk.R.attr.fontProviderQuery, com.yandex.mobile.ads.R.attr.fontProviderSystemFontFamily};
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.applovin.sdk.R.attr.font, com.applovin.sdk.R.attr.fontStyle, com.applovin.sdk.R.attr.fontVariationSettings, com.applovin.sdk.R.attr.fontWeight, com.applovin.sdk.R.attr.ttcIndex};
    /**
     * Twelve entries, so readers use indexes 0 through 11; startColor is 0 and endY is 11.
     */
    public static final int[] gradientAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    /**
     * Two entries: a reader takes color from index 0 and offset from index 1.
     */
    public static final int[] gradientStopAttrs = {android.R.attr.color, android.R.attr.offset};
    /**
     * Twenty-two entries in name order, so gest_animationDuration sits at index 0 and
     * gest_zoomEnabled at index 21.
     */
    public static final int[] gestureImageViewAttrs = {tech.norrolor.install.apps.to.sd.R.attr.gest_animationDuration, tech.norrolor.install.apps.to.sd.R.attr.gest_boundsType, tech.norrolor.install.apps.to.sd.R.attr.gest_disableBounds, tech.norrolor.install.apps.to.sd.R.attr.gest_disableGestures, tech.norrolor.install.apps.to.sd.R.attr.gest_doubleTapEnabled, tech.norrolor.install.apps.to.sd.R.attr.gest_doubleTapZoom, tech.norrolor.install.apps.to.sd.R.attr.gest_exitEnabled, tech.norrolor.install.apps.to.sd.R.attr.gest_fillViewport, tech.norrolor.install.apps.to.sd.R.attr.gest_fitMethod, tech.norrolor.install.apps.to.sd.R.attr.gest_flingEnabled, tech.norrolor.install.apps.to.sd.R.attr.gest_gravity, tech.norrolor.install.apps.to.sd.R.attr.gest_maxZoom, tech.norrolor.install.apps.to.sd.R.attr.gest_minZoom, tech.norrolor.install.apps.to.sd.R.attr.gest_movementAreaHeight, tech.norrolor.install.apps.to.sd.R.attr.gest_movementAreaWidth, tech.norrolor.install.apps.to.sd.R.attr.gest_overscrollX, tech.norrolor.install.apps.to.sd.R.attr.gest_overscrollY, tech.norrolor.install.apps.to.sd.R.attr.gest_overzoomFactor, tech.norrolor.install.apps.to.sd.R.attr.gest_panEnabled, tech.norrolor.install.apps.to.sd.R.attr.gest_restrictRotation, tech.norrolor.install.apps.to.sd.R.attr.gest_rotationEnabled, tech.norrolor.install.apps.to.sd.R.attr.gest_zoomEnabled};
    /**
     * Shared instance created during class initialization. The constructor reads no static field,
     * so its place among the array initializers does not matter.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final int[] scrollingViewAttrs = {tech.norrolor.install.apps.to.sd.R.attr.layout_scrollEffect, tech.norrolor.install.apps.to.sd.R.attr.layout_scrollFlags, tech.norrolor.install.apps.to.sd.R.attr.layout_scrollInterpolator};
    public static final int[] badgeAttrs = {tech.norrolor.install.apps.to.sd.R.attr.backgroundColor, tech.norrolor.install.apps.to.sd.R.attr.badgeGravity, tech.norrolor.install.apps.to.sd.R.attr.badgeRadius, tech.norrolor.install.apps.to.sd.R.attr.badgeTextColor, tech.norrolor.install.apps.to.sd.R.attr.badgeWidePadding, tech.norrolor.install.apps.to.sd.R.attr.badgeWithTextRadius, tech.norrolor.install.apps.to.sd.R.attr.horizontalOffset, tech.norrolor.install.apps.to.sd.R.attr.horizontalOffsetWithText, tech.norrolor.install.apps.to.sd.R.attr.maxCharacterCount, tech.norrolor.install.apps.to.sd.R.attr.number, tech.norrolor.install.apps.to.sd.R.attr.verticalOffset, tech.norrolor.install.apps.to.sd.R.attr.verticalOffsetWithText};
    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.applovin.sdk.R.attr.backgroundTint, tech.norrolor.install.apps.to.sd.R.attr.behavior_draggable, tech.norrolor.install.apps.to.sd.R.attr.behavior_expandedOffset, tech.norrolor.install.apps.to.sd.R.attr.behavior_fitToContents, tech.norrolor.install.apps.to.sd.R.attr.behavior_halfExpandedRatio, tech.norrolor.install.apps.to.sd.R.attr.behavior_hideable, tech.norrolor.install.apps.to.sd.R.attr.behavior_peekHeight, tech.norrolor.install.apps.to.sd.R.attr.behavior_saveFlags, tech.norrolor.install.apps.to.sd.R.attr.behavior_skipCollapsed, tech.norrolor.install.apps.to.sd.R.attr.gestureInsetBottomIgnored, tech.norrolor.install.apps.to.sd.R.attr.marginLeftSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.marginRightSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.marginTopSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.paddingBottomSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.paddingLeftSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.paddingRightSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.paddingTopSystemWindowInsets, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearance, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearanceOverlay};
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, tech.norrolor.install.apps.to.sd.R.attr.checkedIcon, tech.norrolor.install.apps.to.sd.R.attr.checkedIconEnabled, tech.norrolor.install.apps.to.sd.R.attr.checkedIconTint, tech.norrolor.install.apps.to.sd.R.attr.checkedIconVisible, tech.norrolor.install.apps.to.sd.R.attr.chipBackgroundColor, tech.norrolor.install.apps.to.sd.R.attr.chipCornerRadius, tech.norrolor.install.apps.to.sd.R.attr.chipEndPadding, tech.norrolor.install.apps.to.sd.R.attr.chipIcon, tech.norrolor.install.apps.to.sd.R.attr.chipIconEnabled, tech.norrolor.install.apps.to.sd.R.attr.chipIconSize, tech.norrolor.install.apps.to.sd.R.attr.chipIconTint, tech.norrolor.install.apps.to.sd.R.attr.chipIconVisible, tech.norrolor.install.apps.to.sd.R.attr.chipMinHeight, tech.norrolor.install.apps.to.sd.R.attr.chipMinTouchTargetSize, tech.norrolor.install.apps.to.sd.R.attr.chipStartPadding, tech.norrolor.install.apps.to.sd.R.attr.chipStrokeColor, tech.norrolor.install.apps.to.sd.R.attr.chipStrokeWidth, tech.norrolor.install.apps.to.sd.R.attr.chipSurfaceColor, com.applovin.sdk.R.attr.closeIcon, tech.norrolor.install.apps.to.sd.R.attr.closeIconEnabled, tech.norrolor.install.apps.to.sd.R.attr.closeIconEndPadding, tech.norrolor.install.apps.to.sd.R.attr.closeIconSize, tech.norrolor.install.apps.to.sd.R.attr.closeIconStartPadding, tech.norrolor.install.apps.to.sd.R.attr.closeIconTint, tech.norrolor.install.apps.to.sd.R.attr.closeIconVisible, tech.norrolor.install.apps.to.sd.R.attr.ensureMinTouchTargetSize, tech.norrolor.install.apps.to.sd.R.attr.hideMotionSpec, tech.norrolor.install.apps.to.sd.R.attr.iconEndPadding, tech.norrolor.install.apps.to.sd.R.attr.iconStartPadding, tech.norrolor.install.apps.to.sd.R.attr.rippleColor, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearance, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearanceOverlay, tech.norrolor.install.apps.to.sd.R.attr.showMotionSpec, tech.norrolor.install.apps.to.sd.R.attr.textEndPadding, tech.norrolor.install.apps.to.sd.R.attr.textStartPadding};
    public static final int[] chipGroupAttrs = {tech.norrolor.install.apps.to.sd.R.attr.checkedChip, tech.norrolor.install.apps.to.sd.R.attr.chipSpacing, tech.norrolor.install.apps.to.sd.R.attr.chipSpacingHorizontal, tech.norrolor.install.apps.to.sd.R.attr.chipSpacingVertical, tech.norrolor.install.apps.to.sd.R.attr.selectionRequired, tech.norrolor.install.apps.to.sd.R.attr.singleLine, tech.norrolor.install.apps.to.sd.R.attr.singleSelection};
    public static final int[] clockFaceAttrs = {tech.norrolor.install.apps.to.sd.R.attr.clockFaceBackgroundColor, tech.norrolor.install.apps.to.sd.R.attr.clockNumberTextColor};
    public static final int[] clockHandAttrs = {tech.norrolor.install.apps.to.sd.R.attr.clockHandColor, tech.norrolor.install.apps.to.sd.R.attr.materialCircleRadius, tech.norrolor.install.apps.to.sd.R.attr.selectorSize};
    public static final int[] fabBehaviorAttrs = {tech.norrolor.install.apps.to.sd.R.attr.behavior_autoHide, tech.norrolor.install.apps.to.sd.R.attr.behavior_autoShrink};
    /**
     * A one-element subset of fabBehaviorAttrs, so behavior_autoHide is at index 0 in both arrays.
     */
    public static final int[] autoHideAttrs = {tech.norrolor.install.apps.to.sd.R.attr.behavior_autoHide};
    public static final int[] gridSpacingAttrs = {tech.norrolor.install.apps.to.sd.R.attr.itemSpacing, tech.norrolor.install.apps.to.sd.R.attr.lineSpacing};
    public static final int[] foregroundAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity, tech.norrolor.install.apps.to.sd.R.attr.foregroundInsidePadding};
    public static final int[] insetAttrs = {tech.norrolor.install.apps.to.sd.R.attr.backgroundInsetBottom, tech.norrolor.install.apps.to.sd.R.attr.backgroundInsetEnd, tech.norrolor.install.apps.to.sd.R.attr.backgroundInsetStart, tech.norrolor.install.apps.to.sd.R.attr.backgroundInsetTop};
    public static final int[] simpleSpinnerAttrs = {android.R.attr.inputType, tech.norrolor.install.apps.to.sd.R.attr.simpleItemLayout, tech.norrolor.install.apps.to.sd.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.applovin.sdk.R.attr.backgroundTint, com.applovin.sdk.R.attr.backgroundTintMode, tech.norrolor.install.apps.to.sd.R.attr.cornerRadius, com.applovin.sdk.R.attr.elevation, com.applovin.sdk.R.attr.icon, tech.norrolor.install.apps.to.sd.R.attr.iconGravity, tech.norrolor.install.apps.to.sd.R.attr.iconPadding, tech.norrolor.install.apps.to.sd.R.attr.iconSize, com.applovin.sdk.R.attr.iconTint, com.applovin.sdk.R.attr.iconTintMode, tech.norrolor.install.apps.to.sd.R.attr.rippleColor, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearance, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearanceOverlay, tech.norrolor.install.apps.to.sd.R.attr.strokeColor, tech.norrolor.install.apps.to.sd.R.attr.strokeWidth};
    public static final int[] toggleButtonGroupAttrs = {tech.norrolor.install.apps.to.sd.R.attr.checkedButton, tech.norrolor.install.apps.to.sd.R.attr.selectionRequired, tech.norrolor.install.apps.to.sd.R.attr.singleSelection};
    public static final int[] calendarAttrs = {android.R.attr.windowFullscreen, tech.norrolor.install.apps.to.sd.R.attr.dayInvalidStyle, tech.norrolor.install.apps.to.sd.R.attr.daySelectedStyle, tech.norrolor.install.apps.to.sd.R.attr.dayStyle, tech.norrolor.install.apps.to.sd.R.attr.dayTodayStyle, tech.norrolor.install.apps.to.sd.R.attr.nestedScrollable, tech.norrolor.install.apps.to.sd.R.attr.rangeFillColor, tech.norrolor.install.apps.to.sd.R.attr.yearSelectedStyle, tech.norrolor.install.apps.to.sd.R.attr.yearStyle, tech.norrolor.install.apps.to.sd.R.attr.yearTodayStyle};
    public static final int[] navigationViewAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, tech.norrolor.install.apps.to.sd.R.attr.itemFillColor, tech.norrolor.install.apps.to.sd.R.attr.itemShapeAppearance, tech.norrolor.install.apps.to.sd.R.attr.itemShapeAppearanceOverlay, tech.norrolor.install.apps.to.sd.R.attr.itemStrokeColor, tech.norrolor.install.apps.to.sd.R.attr.itemStrokeWidth, tech.norrolor.install.apps.to.sd.R.attr.itemTextColor};
    public static final int[] checkboxAttrs = {com.applovin.sdk.R.attr.buttonTint, tech.norrolor.install.apps.to.sd.R.attr.centerIfNoTextEnabled, tech.norrolor.install.apps.to.sd.R.attr.useMaterialThemeColors};
    public static final int[] compoundButtonAttrs = {com.applovin.sdk.R.attr.buttonTint, tech.norrolor.install.apps.to.sd.R.attr.useMaterialThemeColors};
    public static final int[] shapeAttrs = {tech.norrolor.install.apps.to.sd.R.attr.shapeAppearance, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearanceOverlay};
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.applovin.sdk.R.attr.lineHeight};
    public static final int[] textAppearanceLineAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.applovin.sdk.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {tech.norrolor.install.apps.to.sd.R.attr.logoAdjustViewBounds, tech.norrolor.install.apps.to.sd.R.attr.logoScaleType, tech.norrolor.install.apps.to.sd.R.attr.navigationIconTint, tech.norrolor.install.apps.to.sd.R.attr.subtitleCentered, tech.norrolor.install.apps.to.sd.R.attr.titleCentered};
    public static final int[] circleAttrs = {tech.norrolor.install.apps.to.sd.R.attr.materialCircleRadius};
    public static final int[] headerBehaviorAttrs = {tech.norrolor.install.apps.to.sd.R.attr.behavior_overlapTop};
    public static final int[] shapeCornerAttrs = {tech.norrolor.install.apps.to.sd.R.attr.cornerFamily, tech.norrolor.install.apps.to.sd.R.attr.cornerFamilyBottomLeft, tech.norrolor.install.apps.to.sd.R.attr.cornerFamilyBottomRight, tech.norrolor.install.apps.to.sd.R.attr.cornerFamilyTopLeft, tech.norrolor.install.apps.to.sd.R.attr.cornerFamilyTopRight, tech.norrolor.install.apps.to.sd.R.attr.cornerSize, tech.norrolor.install.apps.to.sd.R.attr.cornerSizeBottomLeft, tech.norrolor.install.apps.to.sd.R.attr.cornerSizeBottomRight, tech.norrolor.install.apps.to.sd.R.attr.cornerSizeTopLeft, tech.norrolor.install.apps.to.sd.R.attr.cornerSizeTopRight};
    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, tech.norrolor.install.apps.to.sd.R.attr.actionTextColorAlpha, tech.norrolor.install.apps.to.sd.R.attr.animationMode, tech.norrolor.install.apps.to.sd.R.attr.backgroundOverlayColorAlpha, com.applovin.sdk.R.attr.backgroundTint, com.applovin.sdk.R.attr.backgroundTintMode, com.applovin.sdk.R.attr.elevation, tech.norrolor.install.apps.to.sd.R.attr.maxActionInlineWidth};
    public static final int[] tabLayoutAttrs = {com.yandex.mobile.ads.R.attr.tabBackground, com.yandex.mobile.ads.R.attr.tabContentStart, com.yandex.mobile.ads.R.attr.tabGravity, com.yandex.mobile.ads.R.attr.tabIconTint, com.yandex.mobile.ads.R.attr.tabIconTintMode, com.yandex.mobile.ads.R.attr.tabIndicator, com.yandex.mobile.ads.R.attr.tabIndicatorAnimationDuration, tech.norrolor.install.apps.to.sd.R.attr.tabIndicatorAnimationMode, com.yandex.mobile.ads.R.attr.tabIndicatorColor, com.yandex.mobile.ads.R.attr.tabIndicatorFullWidth, com.yandex.mobile.ads.R.attr.tabIndicatorGravity, com.yandex.mobile.ads.R.attr.tabIndicatorHeight, com.yandex.mobile.ads.R.attr.tabInlineLabel, com.yandex.mobile.ads.R.attr.tabMaxWidth, com.yandex.mobile.ads.R.attr.tabMinWidth, com.yandex.mobile.ads.R.attr.tabMode, com.yandex.mobile.ads.R.attr.tabPadding, com.yandex.mobile.ads.R.attr.tabPaddingBottom, com.yandex.mobile.ads.R.attr.tabPaddingEnd, com.yandex.mobile.ads.R.attr.tabPaddingStart, com.yandex.mobile.ads.R.attr.tabPaddingTop, com.yandex.mobile.ads.R.attr.tabRippleColor, com.yandex.mobile.ads.R.attr.tabSelectedTextColor, com.yandex.mobile.ads.R.attr.tabTextAppearance, com.yandex.mobile.ads.R.attr.tabTextColor, com.yandex.mobile.ads.R.attr.tabUnboundedRipple};
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.applovin.sdk.R.attr.fontFamily, com.applovin.sdk.R.attr.fontVariationSettings, com.applovin.sdk.R.attr.textAllCaps, com.applovin.sdk.R.attr.textLocale};
    public static final int[] textInputFocusAttrs = {tech.norrolor.install.apps.to.sd.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] textInputAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, tech.norrolor.install.apps.to.sd.R.attr.boxBackgroundColor, tech.norrolor.install.apps.to.sd.R.attr.boxBackgroundMode, tech.norrolor.install.apps.to.sd.R.attr.boxCollapsedPaddingTop, tech.norrolor.install.apps.to.sd.R.attr.boxCornerRadiusBottomEnd, tech.norrolor.install.apps.to.sd.R.attr.boxCornerRadiusBottomStart, tech.norrolor.install.apps.to.sd.R.attr.boxCornerRadiusTopEnd, tech.norrolor.install.apps.to.sd.R.attr.boxCornerRadiusTopStart, tech.norrolor.install.apps.to.sd.R.attr.boxStrokeColor, tech.norrolor.install.apps.to.sd.R.attr.boxStrokeErrorColor, tech.norrolor.install.apps.to.sd.R.attr.boxStrokeWidth, tech.norrolor.install.apps.to.sd.R.attr.boxStrokeWidthFocused, tech.norrolor.install.apps.to.sd.R.attr.counterEnabled, tech.norrolor.install.apps.to.sd.R.attr.counterMaxLength, tech.norrolor.install.apps.to.sd.R.attr.counterOverflowTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.counterOverflowTextColor, tech.norrolor.install.apps.to.sd.R.attr.counterTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.counterTextColor, tech.norrolor.install.apps.to.sd.R.attr.endIconCheckable, tech.norrolor.install.apps.to.sd.R.attr.endIconContentDescription, tech.norrolor.install.apps.to.sd.R.attr.endIconDrawable, tech.norrolor.install.apps.to.sd.R.attr.endIconMode, tech.norrolor.install.apps.to.sd.R.attr.endIconTint, tech.norrolor.install.apps.to.sd.R.attr.endIconTintMode, tech.norrolor.install.apps.to.sd.R.attr.errorContentDescription, tech.norrolor.install.apps.to.sd.R.attr.errorEnabled, tech.norrolor.install.apps.to.sd.R.attr.errorIconDrawable, tech.norrolor.install.apps.to.sd.R.attr.errorIconTint, tech.norrolor.install.apps.to.sd.R.attr.errorIconTintMode, tech.norrolor.install.apps.to.sd.R.attr.errorTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.errorTextColor, tech.norrolor.install.apps.to.sd.R.attr.expandedHintEnabled, tech.norrolor.install.apps.to.sd.R.attr.helperText, tech.norrolor.install.apps.to.sd.R.attr.helperTextEnabled, tech.norrolor.install.apps.to.sd.R.attr.helperTextTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.helperTextTextColor, tech.norrolor.install.apps.to.sd.R.attr.hintAnimationEnabled, tech.norrolor.install.apps.to.sd.R.attr.hintEnabled, tech.norrolor.install.apps.to.sd.R.attr.hintTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.hintTextColor, tech.norrolor.install.apps.to.sd.R.attr.passwordToggleContentDescription, tech.norrolor.install.apps.to.sd.R.attr.passwordToggleDrawable, tech.norrolor.install.apps.to.sd.R.attr.passwordToggleEnabled, tech.norrolor.install.apps.to.sd.R.attr.passwordToggleTint, tech.norrolor.install.apps.to.sd.R.attr.passwordToggleTintMode, tech.norrolor.install.apps.to.sd.R.attr.placeholderText, tech.norrolor.install.apps.to.sd.R.attr.placeholderTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.placeholderTextColor, tech.norrolor.install.apps.to.sd.R.attr.prefixText, tech.norrolor.install.apps.to.sd.R.attr.prefixTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.prefixTextColor, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearance, tech.norrolor.install.apps.to.sd.R.attr.shapeAppearanceOverlay, tech.norrolor.install.apps.to.sd.R.attr.startIconCheckable, tech.norrolor.install.apps.to.sd.R.attr.startIconContentDescription, tech.norrolor.install.apps.to.sd.R.attr.startIconDrawable, tech.norrolor.install.apps.to.sd.R.attr.startIconTint, tech.norrolor.install.apps.to.sd.R.attr.startIconTintMode, tech.norrolor.install.apps.to.sd.R.attr.suffixText, tech.norrolor.install.apps.to.sd.R.attr.suffixTextAppearance, tech.norrolor.install.apps.to.sd.R.attr.suffixTextColor};
    public static final int[] textAppearanceFlagAttrs = {android.R.attr.textAppearance, tech.norrolor.install.apps.to.sd.R.attr.enforceMaterialTheme, tech.norrolor.install.apps.to.sd.R.attr.enforceTextAppearance};
    public static final int[] pinViewAttrs = {tech.norrolor.install.apps.to.sd.R.attr.pinAnimationType, tech.norrolor.install.apps.to.sd.R.attr.pinBackgroundDrawable, tech.norrolor.install.apps.to.sd.R.attr.pinBackgroundIsSquare, tech.norrolor.install.apps.to.sd.R.attr.pinCharacterMask, tech.norrolor.install.apps.to.sd.R.attr.pinCharacterSpacing, tech.norrolor.install.apps.to.sd.R.attr.pinLineColors, tech.norrolor.install.apps.to.sd.R.attr.pinLineStroke, tech.norrolor.install.apps.to.sd.R.attr.pinLineStrokeSelected, tech.norrolor.install.apps.to.sd.R.attr.pinRepeatedHint, tech.norrolor.install.apps.to.sd.R.attr.pinTextBottomPadding};

    /**
     * Both constructors yield identical objects, because there are no instance fields to set.
     */
    public AppUtils() {}

    /**
     * The int argument is neither stored nor read.
     */
    public AppUtils(int variant) {}

    // Reads a table of (value, value) long pairs, 18 bytes per entry, stopping early at a -1 marker.
    public static seek.SeekTable readLongPairs(ByteReader reader) {
        // One leading byte is skipped before the length field is read.
        reader.skipBytes(1);
        int size = reader.readUnsignedInt24();
        // limit marks the end of the table, size bytes after the length field, so the final skip
        // lands there however the loop ended.
        long limit = (size + reader.position);
        // Integer division drops a partial trailing entry: size 40 gives 2 entries, and the 4
        // leftover bytes are skipped at the end.
        long[] offsets = new long[size / 18];
        long[] lengths = new long[offsets.length];
        int i = 0;
        while (i < offsets.length) {
            // The first long of an entry is read before the marker check, so a marker also
            // consumes 8 bytes.
            long offset = reader.readLong();
            // A first long of -1 ends the table early, and both arrays are cut to the i entries
            // read so far; a marker at i=1 leaves one-element arrays.
            if (offset == -1) {
                offsets = Arrays.copyOf(offsets, i);
                lengths = Arrays.copyOf(lengths, i);
                break;
            }
            offsets[i] = offset;
            // The second long goes into lengths at the same index, keeping the two arrays aligned
            // entry by entry.
            lengths[i] = reader.readLong();
            // Two more bytes per entry are skipped, making 8 + 8 + 2 = 18 bytes, which matches the
            // division by 18 above.
            reader.skipBytes(2);
            i++;
        }

        // Moves the reader to limit regardless of how the loop ended. With size 40 and a marker at
        // i=1, the reader has consumed 18 + 8 = 26 bytes, so 14 are skipped.
        reader.skipBytes((int) (limit - reader.position));
        return new seek.SeekTable(offsets, 1, lengths);
    }

    /**
     * Builds a key record for the AesCmacKey type URL from CMAC parameters. The tag size goes into
     * an inner object, which is then attached to an outer object along with the key size; the
     * outer object fills the value field, and the variant picks the output prefix type. The
     * argument must be a CmacParameters at run time, otherwise the cast throws ClassCastException
     * before anything is built.
     */
    @Override
    public KeySerialization serializeKey(AppUtils key) throws GeneralSecurityException {
        CmacParameters keyFormat = (CmacParameters) key;
        ByteSequence typeUrl = CmacSerialization.TYPE_URL;
        KeyDataBuilder crypto = a2_2.x();
        crypto.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");

        p2_2 keyData = g1_2.y();
        p2_2 formatKey = h1.y();
        // Each static setter on a builder's d field is preceded by i() on that same builder; the
        // code keeps this pairing for every field it sets, including the two on keyData.
        formatKey.i();
        h1.B((h1) formatKey.d, keyFormat.tagSizeBytes);
        h1 formatParams = (h1) formatKey.g();

        keyData.i();
        g1_2.D((g1_2) keyData.d, formatParams);
        keyData.i();
        g1_2.C((g1_2) keyData.d, keyFormat.keySizeBytes);
        // The value is taken from keyData after both of its fields are set, so any field added to
        // keyData has to be set before this line to appear in the result.
        crypto.setValue(((g1_2) keyData.g()).o());

        OutputPrefixType outputPrefixType;
        CmacVariant outputPrefix = keyFormat.variant;

        // Variants are compared with equals against four constants in turn. A null variant matches
        // none, since equals(null) is false under the Object contract, so it ends in the exception
        // below with a message ending in null.
        if (CmacVariant.TINK.equals(outputPrefix)) {
            outputPrefixType = OutputPrefixType.TINK;
        } else if (CmacVariant.CRUNCHY.equals(outputPrefix)) {
            outputPrefixType = OutputPrefixType.CRUNCHY;
        } else if (CmacVariant.RAW.equals(outputPrefix)) {
            outputPrefixType = OutputPrefixType.RAW;
        } else if (CmacVariant.LEGACY.equals(outputPrefix)) {
            outputPrefixType = OutputPrefixType.LEGACY;
        } else {
            // A variant outside the four known ones stops serialization with a checked exception
            // rather than falling back to a default prefix.
            throw new GeneralSecurityException("Unable to serialize variant: " + outputPrefix);
        }

        crypto.setOutputPrefixType(outputPrefixType);
        return new KeySerialization((a2_2) crypto.g());
    }

    /**
     * Reports the outcome as a boolean instead of throwing. Only an IOException from the write
     * becomes false; a non-ByteBuffer argument still throws ClassCastException out of the cast.
     */
    @Override
    public boolean writeBufferToFile(Object obj, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) obj;
        try {
            bytes.ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag; the method returns false either way.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    /**
     * Returns the supplier's current value cast to int and boxed as Integer. Each call asks the
     * supplier again, so nothing is cached here.
     */
    @Override
    public Object readCount() {
        List list = FlagRegistry.FLAGS;
        return (int) ConfigFlags.SUPPLIER.get().getValue();
    }

    // Copies the array; nested objects and arrays deeper than depth become "...".
    public static JSONArray truncateArray(JSONArray object, int depth) {
        // Builds a new array, so the input is never modified; scalar entries are copied as the
        // same references.
        JSONArray jsonarray = new JSONArray();
        for (int i = 0, n = object.length(); i < n; i++) {
            Object object1 = object.opt(i);
            // depth counts how many more container levels may be kept. With depth 0, [1,{"a":[2]}]
            // becomes [1,"..."]; with depth 1 it becomes [1,{"a":"..."}]. A negative depth never
            // reaches 0 by decrementing, so nothing is cut.
            if (object1 instanceof JSONObject)
                object1 = depth != 0 ? truncateObject((JSONObject) object1, depth - 1) : "...";
            else if (object1 instanceof JSONArray)
                object1 = depth != 0 ? truncateArray((JSONArray) object1, depth - 1) : "...";

            jsonarray.put(object1);
        }

        return jsonarray;
    }

    // Copies the object; nested objects and arrays deeper than depth become "...".
    public static JSONObject truncateObject(JSONObject object, int depth) {
        // The try is needed because JSONObject.put declares the checked JSONException, while
        // JSONArray.put(Object) in truncateArray does not. Any throwable is passed on unchanged
        // through rethrow, so callers receive it even though it is not declared.
        try {
            JSONObject jsonobject = new JSONObject();
            for (Iterator iterator = object.keys(); iterator.hasNext(); ) {
                String s = (String) iterator.next();
                Object obj = object.opt(s);
                if (obj instanceof JSONObject) {
                    // Same depth rule as truncateArray. The two methods recurse into each other,
                    // each lowering depth by one per container level.
                    obj = depth != 0 ? truncateObject((JSONObject) obj, depth - 1) : "...";
                } else if (obj instanceof JSONArray) {
                    obj = depth != 0 ? truncateArray((JSONArray) obj, depth - 1) : "...";
                }
                jsonobject.put(s, obj);
            }

            return jsonobject;
        } catch (Throwable thrown) {
            // throw is written before the call so the compiler treats this branch as ending;
            // rethrow itself always throws and never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Another instance, interchangeable with INSTANCE since the class has no instance fields.
     */
    public static final AppUtils defaultInstance = new AppUtils();

    /**
     * intFactory, bytesFactory and longFactory are built with the distinct integers 1, 2 and 3,
     * which are passed to their constructors as they are.
     */
    public static final IndexedTask intFactory =
            new IndexedTask(1);

    /**
     * Cache for findCustomTabsPackage. null means either not computed yet or no supporting browser
     * found, so a null result is recomputed on every call.
     */
    public static String customTabsPackage;

    // Picks a browser package that supports Custom Tabs, preferring the default handler, then Chrome builds.
    public static String findCustomTabsPackage(Context context) {
        // A non-null cached name is returned at once without querying the package manager, and it
        // is never refreshed if browsers are installed or removed later.
        String cached = customTabsPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        // A plain http VIEW intent with a sample host stands for any web link, so the lookups
        // report general link handlers.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        // A null result leaves defaultPackage null, and TextUtils.isEmpty then skips the
        // default-preference branch below.
        ResolveInfo defaultInfo = packageManager.resolveActivity(intent, 0);
        String defaultPackage;
        if (defaultInfo != null) {
            defaultPackage = defaultInfo.activityInfo.packageName;
        } else {
            defaultPackage = null;
        }
        // Flags 0 list the activities that handle the intent; each one is then checked for a
        // Custom Tabs service.
        List<ResolveInfo> viewHandlers = packageManager.queryIntentActivities(intent, 0);
        ArrayList<String> supportingPackages = new ArrayList<>();
        // A handler counts only if its own package answers the CustomTabsService action, because
        // setPackage restricts the service lookup to that package.
        for (ResolveInfo viewHandler : viewHandlers) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(viewHandler.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportingPackages.add(viewHandler.activityInfo.packageName);
            }
        }

        // Zero candidates store null. Exactly one candidate is used even if it is not the default
        // handler, since there is nothing to choose between.
        if (supportingPackages.isEmpty()) {
            customTabsPackage = null;
        } else if (supportingPackages.size() == 1) {
            customTabsPackage = supportingPackages.get(0);
        } else {
            // With several candidates, the default handler wins only when it exists, supports
            // Custom Tabs and no specialized handler is found.
            if (!TextUtils.isEmpty(defaultPackage)) {
                boolean hasSpecializedHandler = false;
                try {
                    // Flag 64 is PackageManager.GET_RESOLVED_FILTER, which fills
                    // resolveInfo.filter so each filter's authorities and paths can be inspected.
                    List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(intent, 64);
                    if (resolved != null && resolved.size() != 0) {
                        for (ResolveInfo resolveInfo : resolved) {
                            IntentFilter intentFilter = resolveInfo.filter;
                            // An activity whose filter names both a data authority and a data path
                            // claims specific URLs. Finding one sets hasSpecializedHandler, which
                            // turns off the default-handler preference.
                            if (intentFilter != null
                                    && intentFilter.countDataAuthorities() != 0
                                    && intentFilter.countDataPaths() != 0
                                    && resolveInfo.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException runtimeexception) {
                    // On a RuntimeException the flag stays false, so the default handler can still
                    // be chosen.
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                }
                if (!hasSpecializedHandler && supportingPackages.contains(defaultPackage)) {
                    customTabsPackage = defaultPackage;
                    // Returning here skips the fallback list; the default is already stored in the
                    // cache.
                    return customTabsPackage;
                }
            }
            // The four package names are tried in the order written, and the first one present
            // among the candidates wins. If none is present, the field keeps its entry value,
            // which is null because a non-null cache would have returned earlier, so the method
            // returns null.
            if (supportingPackages.contains("com.android.chrome")) {
                customTabsPackage = "com.android.chrome";
            } else if (supportingPackages.contains("com.chrome.beta")) {
                customTabsPackage = "com.chrome.beta";
            } else if (supportingPackages.contains("com.chrome.dev")) {
                customTabsPackage = "com.chrome.dev";
            } else if (supportingPackages.contains("com.google.android.apps.chrome")) {
                customTabsPackage = "com.google.android.apps.chrome";
            }
        }
        return customTabsPackage;
    }

    /**
     * Requires a Destroyable; any other type fails the cast with ClassCastException before destroy
     * runs.
     */
    @Override
    public void dispose(Object obj) {
        ((Destroyable) obj).destroy();
    }

    /**
     * Only casts the argument: a non-Throwable throws ClassCastException, and a Throwable is
     * otherwise ignored.
     */
    @Override
    public void onFailure(Object obj) {
        Throwable throwable;
        throwable = (Throwable) obj;
    }

    /**
     * Unlike the other instance fields, this one is not final and stays null until some code
     * assigns it.
     */
    public static AppUtils sharedInstance;

    public static final IndexedAction bytesFactory =
            new IndexedAction(2);

    public static final IndexedHandler longFactory =
            new IndexedHandler(3);

    @Override
    public void onUserEarnedReward(rewarded.RewardItem rewardItem) {

    }

    /**
     * Logs msg at error level under the OMIDLIB tag, with the exception's stack trace attached.
     */
    public static void logError(String msg, Exception exception) {
        OmidLogConfig.ENABLED.booleanValue();
        Log.e("OMIDLIB", msg, exception);
    }

    public static final AppUtils secondInstance = new AppUtils();

    public static final AppUtils thirdInstance = new AppUtils();

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // leaves unchanged, whether checked or not. At a call site with no throws clause, T is
        // inferred as RuntimeException, which is why callers such as truncateObject compile
        // without declaring anything.
        throw (T) thrown;
    }
}
