#!/bin/bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin copied every resolved AAR to target/aar/:
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them;
#  2. runs aapt over src/main/res + every AAR's res/: R.java for the app package, the extra packages
#     and each AAR's package -> target/generated-sources/r; resources APK -> target/resources.ap_;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
# Args: <basedir> <build dir> <app package> <extra R packages, ':'-separated>
set -euo pipefail
B=$1 T=$2 PKG=$3 EXTRA=$4
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "build-res.sh: needs Debian's aapt + framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }
X=$T/aar-x GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES=() PKGS=$EXTRA
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt1 rejects: <id name=.../> and format= on android: attrs in styleables
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    RES+=(-S "$d/res")
    PKGS+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
# First -S wins on duplicates; --auto-add-overlay lets the AAR dirs add new names.
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$PKGS" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PKG" \
  > "$T/test-classes/com/android/tools/test_config.properties"
