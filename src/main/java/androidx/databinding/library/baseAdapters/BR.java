package androidx.databinding.library.baseAdapters;

/** The base adapters module's variable ids: it binds none but _all. */
public class BR {
  public static final int _all = 0;
}
