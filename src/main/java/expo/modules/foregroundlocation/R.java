package expo.modules.foregroundlocation;

public final class R {
  private R() {}
}
