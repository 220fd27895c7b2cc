#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, runs Debian's aapt over the app's and their
# resources (R classes and the resources APK that Robolectric reads) and points Robolectric at them.
set -e
t=target
rm -rf $t/aars $t/gen
mkdir -p $t/aars $t/gen $t/classes $t/test-classes/com/android/tools
res=()
for aar in $t/aar/*.aar; do
    name=$(basename $aar .aar)
    d=$t/aars/$name
    unzip -qo $aar -d $d
    case $name in monitor-*|espresso-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    for jar in $d/classes.jar $d/libs/*.jar; do [ -f $jar ] && unzip -qo $jar -d $out; done
    [ -d $d/res ] || continue
    # aapt v1 does not read some of the newer resource syntax
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S $d/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $t/gen --output-text-symbols $t -F $t/resources.ap_
# Each library's R class: its own symbols, with the ids of the merged R.txt
for d in $t/aars/*; do
    [ -s $d/R.txt ] || continue
    pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
    mkdir -p $t/gen/${pkg//.//}
    awk -v pkg=$pkg 'NR == FNR { own[$2 " " $3]; next }
        !(($2 " " $3) in own) { next }
        $2 != type { if (type) print "}"; type = $2; print "public static final class " type " {" }
        { value = $4; for (i = 5; i <= NF; i++) value = value " " $i; print "public static " $1 " " $3 " = " value ";" }
        BEGIN { print "package " pkg "; public final class R {" } END { if (type) print "}"; print "}" }' \
        $d/R.txt $t/R.txt > $t/gen/${pkg//.//}/R.java
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=net.darksib.x.ray\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
