package c.c;

public final class a_2<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {

  /**
   * Sentinel meaning "not computed yet". Because it differs from null, a null result from the
   * delegate is cached like any other value.
   */
  private static final Object c_4 = new Object();

  private volatile Object b = a_2.c_4;
  private volatile javax.inject.Provider<T> a;

  private a_2(javax.inject.Provider<T> delegate) {
    a = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> a(P delegate) {
    dagger.internal.Preconditions.checkNotNull(delegate);
    // An instance that is already an a_2 is returned as is, so it is never wrapped twice.
    return delegate instanceof a_2 ? delegate : new a_2<>(delegate);
  }

  /*
   * A reentrant scoped provider implies a scope cycle, which is an error.
   */
  public static Object a(Object currentInstance, Object newInstance) {
    if (currentInstance != c_4 && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely "
              + "due to a circular dependency.");
    }
    return newInstance;
  }

  @Override
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public T get() {
    // The volatile field is read once on the fast path. The lock is taken only while the sentinel
    // is present, and the check is repeated inside so the delegate runs at most once.
    Object result = b;
    if (result == c_4) {
      synchronized (this) {
        result = b;
        if (result == c_4) {
          result = a.get();
          // A reentrant call may already have stored a value. If that value differs from this
          // result, the call throws instead of silently replacing it.
          a(b, result);
          b = result;
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC.
           */
          a = null;
        }
      }
    }
    return (T) result;
  }
}
