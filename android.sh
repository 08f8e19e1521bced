#!/bin/bash
# Unpacks the AAR dependencies (classes into target/classes, resources for aapt) and compiles
# the resources: R classes into target/generated-sources/r (constant ids: the code switches on
# R.id values), the resource apk for Robolectric.
set -e
T=target; mkdir -p $T/classes $T/generated-sources/r $T/android/com/android/tools $T/aar
S=""; P=""
for aar in $T/aars/*.aar; do
  n=$(basename $aar .aar); d=$T/aar/$n; rm -rf $d; mkdir -p $d; unzip -qo $aar -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d $d/res ]; then
    grep -rlE '<id name=' $d/res | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  --extra-packages com.dalrevan.www.jyxcodelibrary:com.alvazo.npclib.www$P -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/android/resources.apk
# The R classes are compiled here, not as a source root: the first commit's copies of them stay in
# src/main/java (out of the build), and the compiler's excludes would match both.
# The app's classes inline the ids, so they are rebuilt whenever the ids change.
sum=$(cat $T/generated-sources/r/com/zenravio/video/R.java | md5sum)
if [ "$sum" != "$(cat $T/r.sum 2>/dev/null)" ]; then
  rm -rf $T/classes/com/zenravio $T/classes/com/solmelix $T/classes/com/alvazo $T/test-classes
  echo "$sum" > $T/r.sum
fi
javac -nowarn -d $T/classes --release 11 $(find $T/generated-sources/r -name R.java)
cat > $T/android/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.apk
android_custom_package=com.zenravio.video
P
