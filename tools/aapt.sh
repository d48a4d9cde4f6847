#!/usr/bin/env bash
# Build step (generate-sources): puts the unpacked AARs' classes on the class paths and makes R
# and the resources .ap_ with Debian's aapt, from src/main/res and every AAR's res folder.
set -e
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-classes $t/aar-test-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $t/aars/*.aar $t/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
  case "$dir" in $t/aars-test/*) out=$t/aar-test-classes ;; *) out=$t/aar-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -o -q "$jar" -d $out
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ "$out" = $t/aar-classes ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
cp -r $t/aar-classes/. $t/classes/
cp -r $t/aar-test-classes/. $t/test-classes/
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$extra"
# The project keeps its own Manifest.java (the custom permission); aapt's copy would be a second one.
rm -f $t/generated-sources/r/calsalio/jingjiren/com/Manifest.java
