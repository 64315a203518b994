package android.support.v4.app;

/**
 * Only for the kapt step: arouter-compiler 1.5.2 looks this old support-library class up by name and fails
 * when it is missing. The app itself uses androidx's Fragment.
 */
public class Fragment {
}
