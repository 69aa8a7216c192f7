#!/bin/bash
set -e
T=${T:-target}; rm -rf $T/aar $T/res-fixed $T/generated-sources/r; mkdir -p $T/aar $T/res-fixed $T/generated-sources/r $T/classes
S=""; PK=""
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; mkdir -p $d; unzip -q -o $f -d $d
  if [ -f $d/classes.jar ]; then unzip -qq -o $d/classes.jar -d $T/classes -x META-INF/MANIFEST.MF 2>/dev/null || [ $? -eq 11 ]; fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then python3 "$(dirname "$0")/fixres.py" $d/res $T/res-fixed/$n; S="$S -S $T/res-fixed/$n"; fi
  if [ -s $d/R.txt ]; then PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages chatgpt.chat.gpt.presentation:chatgpt.chat.gpt.infrastructure${PK}
python3 "$(dirname "$0")/fixr.py" $T/generated-sources/r
