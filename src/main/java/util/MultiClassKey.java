package util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The key is mutable so one instance can be refilled with set() for lookups. Do not change a key
 * while it sits in a hash map, or the map can no longer find it.
 */
public class MultiClassKey {
  private Class<?> first;
  private Class<?> second;
  private Class<?> third;




  /**
   * @param first  The first class in the composite key.
   * @param second The second class in the composite key.
   */
  public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
    setPair(first, second);
  }


  /**
   * @param first  The first class in the composite key.
   * @param second The second class in the composite key.
   * @param third  The third class in the composite key.
   */
  public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
    set(first, second, third);
  }

  /**
   * Leaves first and second null. equals and hashCode throw NullPointerException until set or
   * setPair is called.
   */
  public MultiClassKey() {}


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    if (!first.equals(that.first)) {
      return false;
    }
    if (!second.equals(that.second)) {
      return false;
    }
    // third may be null, and two-class keys store null there. A pair therefore never equals a
    // triple that shares its first two classes.
    return Utils2.safeEquals(third, that.third);
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
  }

  public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }


  public void setPair(@NonNull Class<?> first, @NonNull Class<?> second) {
    set(first, second, null);
  }
}
