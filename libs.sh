#!/bin/bash
# Fetches the libraries, unpacks their classes and links R.
set -e
t=target; mkdir -p $t/res $t/r
get() { d=$t/libs/$1; [ -e $d/ok ] || { mvn -q dependency:copy -Dartifact=$1 -DoutputDirectory=$d && touch $d/ok; }; f=$(ls $d/*.?ar); }
un() { unzip -qo $1 -x 'META-INF/*' -d $2 2>/dev/null || true; }
get androidx.test:monitor:1.8.0:aar; un $f $t/m; un $t/m/classes.jar $t/test-classes
while read a; do
  get $a; d=$t/res/$a; [[ $f = *.jar ]] && d=$t/classes
  un $f $d; un $d/classes.jar $t/classes; [ -d $d/res ] || continue
  sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|; /android:lStar/d' $d/res/values*/*.xml
  S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done < android-libs.txt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/res.apk --extra-packages ${P#:}
