package ad.jsonpath;

import androidx.annotation.RestrictTo;

/**
 * Empty marker type restricted to use inside this library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker {}
