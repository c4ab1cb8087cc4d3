#!/bin/bash
# Unpacks AAR classes onto the class paths (test-only ones into test-classes), links resources into R.java and target/res.apk.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar
S=(-S src/main/res) P=
for a in $(tr : ' ' < $T/aar-test.txt); do
  d=$T/aar/$(basename $a .aar); rm -rf $d; unzip -q $a -d $d
  o=$T/test-classes
  if grep -qF $a $T/aar-main.txt; then
    o=$T/classes
    [ -d $d/res ] && S+=(-S $d/res) && P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  fi
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $o; done
done
[ -d src/main/assets ] && S+=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" -J $T/generated-sources/r -F $T/res.apk --extra-packages ${P#:}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.pars.fapp\n' \
  $PWD/src/main/AndroidManifest.xml $T/res.apk > $T/test-classes/com/android/tools/test_config.properties
