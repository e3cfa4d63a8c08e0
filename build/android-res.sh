#!/usr/bin/env bash
# Unpacks every AAR (and the jars the build takes apart) into target/classes, then runs Debian's
# aapt (v1) over the app's res/ plus every AAR's res/: R.java for the app package, its other
# R packages and every library package, a resource apk, and the test_config.properties
# that Robolectric reads.
# Usage: android-res.sh <basedir> <build dir> <app package> [extra packages (colon separated)]
set -euo pipefail
BASE="$1"; OUT="$2"; APP_PKG="$3"; EXTRA="${4:-}"
AARS="$OUT/aars"
mkdir -p "$AARS" "$OUT/classes"
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    # aapt2-only syntax that aapt v1 rejects:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/> (re-declaring a framework attr)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$OUT/classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
    done
  fi
done
# koin-core 2.0.1 without its GlobalContextKt: the project builds its own copy of that file
for j in "$OUT"/unpack-jars/*.jar; do
  [ -e "$j" ] || continue
  (cd "$OUT/classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF org/koin/core/context/GlobalContextKt.class)
done
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN="$OUT/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/android"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in $(ls -d "$AARS"/*/ 2>/dev/null | sort); do
  d="${d%/}"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -n "$EXTRA" ] && IFS=: read -r -a more <<< "$EXTRA" && pkgs+=("${more[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/android/resources.ap_"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: R.java for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) other packages"
