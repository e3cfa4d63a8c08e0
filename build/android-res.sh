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

# aapt v1 has no "navigation" resource type: navigation graphs are staged as xml resources
# (with @navigation/ references rewritten) and R gets a navigation class with their ids below.
RES="$BASE/src/main/res"
navs=()
if [ -d "$RES/navigation" ]; then
  RES="$OUT/res-staged"; rm -rf "$RES"; cp -r "$BASE/src/main/res" "$RES"
  mkdir -p "$RES/xml"; mv "$RES"/navigation/*.xml "$RES/xml/"; rmdir "$RES/navigation"
  for f in "$BASE"/src/main/res/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); done
  find "$RES" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
fi
res_args=(-S "$RES")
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

if [ ${#navs[@]} -gt 0 ]; then
  for r in $(find "$GEN" -name R.java); do
    cls="    public static final class navigation {"
    for n in "${navs[@]}"; do
      v=$(awk '/class xml \{/{x=1} x && $0 ~ "int '"$n"'=" {print; exit}' "$r" | sed -E 's/.*=([^;]*);.*/\1/')
      [ -n "$v" ] && cls="$cls public static final int $n=$v;"
    done
    cls="$cls }"
    awk -v c="$cls" '{l[NR]=$0} END{for(i=NR;i>0;i--) if(l[i] ~ /^}/){last=i;break}; for(i=1;i<=NR;i++){if(i==last) print c; print l[i]}}' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: R.java for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) other packages"
