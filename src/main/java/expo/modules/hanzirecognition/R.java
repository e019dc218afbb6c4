package expo.modules.hanzirecognition;

public final class R {
  private R() {}
}
