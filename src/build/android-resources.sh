#!/usr/bin/env bash
# Prepares the Android side of the Maven build (called by exec-maven-plugin in generate-sources):
#  1. puts the classes of every AAR dependency on the class path: unzips each AAR that
#     maven-dependency-plugin copied to target/aar/{main,test}, then extracts its classes.jar
#     (and libs/*.jar) into target/classes
#     (compile/provided AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
#  2. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/, against the API-29
#     framework-res.apk, producing R.java for the app and for every library package and
#     target/android/resources.ap_ (resources.arsc + compiled XML + assets) for Robolectric.
#  0. stages the sources to compile into <build directory>/sources: src/main/java and stubs/java, less the
#     files the pom's left.out property names (paths, folders or globs under src/main/java).
# Usage: android-resources.sh <project basedir> <project build directory> [left-out paths]
set -euo pipefail
BASE="$1"; OUT="$2"; LEFT_OUT="${3:-}"
AAPT="${AAPT:-aapt}"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
A="$OUT/android"

extract() { # jar destdir
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$OUT/sources"; mkdir -p "$OUT/sources"
cp -r "$BASE/src/main/java/." "$OUT/sources/"
[ -d "$BASE/stubs/java" ] && cp -r "$BASE/stubs/java/." "$OUT/sources/"
(cd "$OUT/sources" && for p in $LEFT_OUT; do rm -rf ./$p; done)  # paths may be globs, e.g. com/*.java

rm -rf "$A"
mkdir -p "$OUT/classes" "$OUT/test-classes" "$A/gen" "$A/assets" "$A/aar"

for scope in main test; do
  dest="$OUT/classes"; [ "$scope" = test ] && dest="$OUT/test-classes"
  for f in "$OUT/aar/$scope"/*.aar; do
    [ -f "$f" ] || continue
    # the test-scope copy holds every AAR: keep only the test-only ones (e.g. androidx.test:monitor)
    [ "$scope" = test ] && [ -f "$OUT/aar/main/$(basename "$f")" ] && continue
    d="$A/aar/$scope/$(basename "$f" .aar)"
    mkdir -p "$d"; extract "$f" "$d"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
  done
done

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"
for d in "$A/aar/main"/*/; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ]; then
    if [ "${DROP_RES_ABOVE_API:-}" != "" ]; then  # optional: drop library res dirs qualified -vNN, NN > this
      for q in "$d"/res/*-v[0-9]*; do
        [ -d "$q" ] || continue
        api=$(echo "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p'); [ -n "$api" ] && [ "$api" -gt "$DROP_RES_ABOVE_API" ] && rm -rf "$q"
      done
    fi
    # aapt v1 does not know two aapt2-era forms found in AAR values: rewrite them
    #  - <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle >= 2.3, savedstate >= 1.1)
    #  - <attr format="..." name="android:x"/> -> <attr name="android:x"/>   (constraintlayout 2.1.x)
    #  - <dimen name="x">30%</dimen>          -> <item type="dimen" name="x">30%</item> (material >= 1.6)
    find "$d/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item type="dimen" name="\1">\2</item>#g'
    #  - a forward reference "@id/x" (x defined later by "@+id/x") -> "@+id/x"    (material >= 1.4)
    find "$d/res" -type f -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i \
      -e 's#"@id/#"@+id/#g'
    S_ARGS+=(-S "${d%/}/res")
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$A/assets/"
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${S_ARGS[@]}" \
  -A "$A/assets" \
  -J "$A/gen" \
  --extra-packages "$EXTRA" \
  -F "$A/resources.ap_"
