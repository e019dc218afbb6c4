package expo.modules.referralinstall;

public final class R {
  private R() {}
}
