#!/usr/bin/env bash
# Runs inside the Maven build (exec-maven-plugin, generate-sources phase).
#  - puts each unpacked AAR's classes.jar (and libs/*.jar) on the class path by
#    extracting it into target/classes (main AARs) or target/test-classes (test-only AARs)
#  - compiles app + library resources with aapt v1 into target/resources.ap_
#  - generates R.java for the library packages only; the app's R is hand-written
#    in src/main/java with ids pinned by res/values/public.xml
set -euo pipefail
BASE=${1:?basedir}
APP_PKG=${2:?app package}
T="$BASE/target"
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN="$T/generated-sources/aapt"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip each resolved .aar (paths from dependency:build-classpath) into target/aar/{main,test}/<file>/
# and its classes into target/classes or target/test-classes. When the AAR set changes,
# start those directories afresh so no stale library classes survive.
unpack_aars() { # $1 = main|test, $2 = class dir
  local kind=$1 dest=$2 list="$T/aar-$1.list" stamp="$T/aar/$1.stamp" a d j
  [ -f "$list" ] || : > "$list"
  if [ -f "$stamp" ] && cmp -s "$list" "$stamp"; then return 0; fi
  rm -rf "$T/aar/$kind" "$dest"; mkdir -p "$T/aar/$kind" "$dest"
  tr ':' '\n' < "$list" | while read -r a || [ -n "$a" ]; do
    [ -n "$a" ] || continue
    d="$T/aar/$kind/$(basename "$a" .aar)"
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt v1 does not know the <id name="x"/> shorthand of newer AARs (lifecycle, savedstate)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions);
      # unzip exits 11 when an exclude pattern matched nothing
      unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? -eq 11 ]
    done
  done
  cp "$list" "$stamp"
}
unpack_aars main "$T/classes"
unpack_aars test "$T/test-classes"

# library resource dirs and packages (main AARs only)
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "${d%/}/res")
    PKGS+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$EXTRA"

# the app's own R is the committed, hand-written one
APP_R="$GEN/${APP_PKG//.//}/R.java"
if [ -n "${KEEP_APP_R:-}" ]; then cp "$APP_R" "$T/aapt-app-R.java.txt"; fi
rm -f "$APP_R"
echo "android-res: $(ls -d "$T"/aar/main/*/ | wc -l) main AARs, ${#PKGS[@]} with res -> $T/resources.ap_"
