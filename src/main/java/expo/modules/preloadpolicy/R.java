package expo.modules.preloadpolicy;

public final class R {
  private R() {}
}
