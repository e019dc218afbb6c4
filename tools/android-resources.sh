#!/usr/bin/env bash
# Maven leaves the AARs' classes off the class path and has no aapt: this unpacks each AAR that
# maven-dependency-plugin copied into TARGET/aar (classes into TARGET/classes, where kotlinc, javac
# and surefire see them), then compiles the manifest and src/main/res with the AARs' resources into
# TARGET/resources.ap_, writes R for the library packages (not the app's: its R.java is committed)
# and points Robolectric at the result.
set -euo pipefail
target=${1:-target}
unpacked=$target/aar-unpacked
rm -rf "$unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects <id name=…/>; the same id as an item it takes.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.facebook.react | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$target/aapt/android-all.jar" -F "$target/resources.ap_" -J "$target/generated-sources/r" \
  --custom-package com.facebook.react --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.belverex.app.beta
PROPS
