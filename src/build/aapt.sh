#!/usr/bin/env bash
# Run by the Maven build (generate-sources), after copy-dependencies has put the AARs in
# target/aar/main and target/aar/test. Puts each AAR's classes.jar on the class path by
# unpacking it into target/classes (test AARs: target/test-classes), then links the app's
# resources with the AARs' through Debian's aapt: R.java for the app and for each library
# package into target/generated-sources/r, and the resources APK that Robolectric loads.
# $1: the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")/../.."
target=$PWD/target
resources=(-S src/main/res)
packages=()
for kind in main test; do
  classes=$target/classes
  [ "$kind" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target/aar/$kind"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
    [ "$kind" = main ] || continue
    [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" \
  -I "$1" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
