package CalriLio;

import androidx.annotation.NonNull;

public final class BuildConfig {

    @NonNull
    public static final String VERSION_NAME = "5.1.0";
    @NonNull
    public static final String LIBRARY_PACKAGE_NAME = "com.android.billingclient";

}
