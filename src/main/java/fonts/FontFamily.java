package fonts;

import android.graphics.Typeface;

/** The app's text fonts, as the platform's font family and style that draw them. */
public enum FontFamily {
    NotoSansRegular("sans-serif", Typeface.NORMAL),
    NotoSansMedium("sans-serif-medium", Typeface.NORMAL);

    public final String familyName;
    public final int style;

    FontFamily(String familyName, int style) {
        this.familyName = familyName;
        this.style = style;
    }
}
