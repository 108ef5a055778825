#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied, puts their classes on the class path and links
# their resources with the app's own (src/main/res) by Debian's aapt 1, which writes the R
# classes and the resource apk that Robolectric reads.
# Usage: android-resources.sh main|test <target dir> <base dir>
set -euo pipefail
scope=$1 target=$2 base=$3
aar=$target/aar
if [ "$scope" = test ]; then
  classes=$target/test-classes
else
  classes=$target/classes
fi
mkdir -p "$aar/$scope" "$classes"
for f in "$aar/files/$scope"/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  dir=$aar/$scope/$name
  [ -d "$dir" ] && [ "$dir" -nt "$f" ] && continue
  rm -rf "$dir"
  unzip -qo "$f" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/*' -d "$classes" || [ $? -eq 11 ]
  done
  # AAR resources are written for aapt2; aapt 1 needs three rewrites.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
[ "$scope" = main ] || exit 0

res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res_args+=(-S "$base/stubs/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
packages=com.example.testdrive
for dir in "$aar"/main/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" \
  -F "$target/app.ap_"
