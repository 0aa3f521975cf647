#!/usr/bin/env bash
# Android resources for a Maven build without the Android SDK (Debian's aapt, unzip, sed, perl).
# Run by exec-maven-plugin in generate-sources after maven-dependency-plugin copied every AAR to target/aar/.
#  1. unpacks each AAR and its classes.jar into target/classes (the compile and test class path);
#  2. aapt: src/main/res + every AAR's res/ -> target/resources.ap_ and R.java of the app package;
#  3. a stub R for every AAR package, whose nested classes extend the app R's.
# Usage: build-res.sh <framework apk for aapt -I>
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=${1:?usage: build-res.sh <framework apk>}
T=target X=target/aar-x GEN=target/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/aapt-ids/values"

# AAR res/ is written for aapt2; rewrite what aapt (v1) rejects
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
}
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

res=(-S src/main/res)   # first -S wins on a name clash: the app's own res first
pkgs=()
for a in "$T"/aar/*.aar; do
  d=$X/$(basename "$a" .aar)
  unzip -q "$a" -d "$d"
  rm "$a"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res "$d/res"
    res+=(-S "$d/res")
    pkgs+=("$(manifest_package "$d/AndroidManifest.xml")")
  fi
done

# aapt (v1) fails on a layout naming @id/x before its @+id/x: declare every @+id in one last res dir
{ echo '<resources>'
  for ((i = 1; i < ${#res[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res[$i]}" || true; done \
    | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
res+=(-S "$T/aapt-ids")
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_"

# library R classes: AAR code reads its R fields at run time; each gets a stub R extending the app's
app=$(manifest_package src/main/AndroidManifest.xml)
appr=$GEN/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$appr"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$appr")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  if [ "$p" = "$app" ]; then continue; fi
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static class $k extends $app.R.$k {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
