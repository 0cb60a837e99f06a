#!/bin/bash
# Called by maven-antrun-plugin (generate-sources) with the build folder and two ':'-separated lists of AAR files:
# $2 main-scope AARs, $3 test-scope AARs (transitive, as Maven resolved them).
# Unpacks each AAR, puts its classes into target/classes (or target/test-classes), and runs
# aapt over src/main/res plus every main AAR's res/, writing R.java for the app package and for
# every AAR package, and target/resources.ap_ for Robolectric.
set -euo pipefail
T=$1; mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=(); pkgs=()
unpack() { # $1 = aar file, $2 = classes dir, $3 = main|test
  local d="$T/aar/$(basename "$1" .aar)"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  [ "$3" = test ] && return
  pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  [ -d "$d/res" ] || return 0
  # aapt v1 does not know the aapt2 <id name=".."/> shorthand, nor a format on an android: attr
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  res+=(-S "$d/res")
}
IFS=: read -ra main <<< "$2"; IFS=: read -ra test <<< "${3:-}"
for a in "${main[@]}"; do unpack "$a" "$T/classes" main; done
for a in "${test[@]}"; do unpack "$a" "$T/test-classes" test; done
rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/test-classes/META-INF/MANIFEST.MF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# aapt writes a javadoc comment for every attribute into each R.java (~1 MB apiece): drop them
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e 's#/[*][*].*?[*]/##gs' {} +
